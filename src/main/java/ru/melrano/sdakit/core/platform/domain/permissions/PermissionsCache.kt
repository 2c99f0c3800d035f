/*
 * Concrete class holding the Android Context it is built with; the platform API exposes it
 * directly.
 */
package ru.melrano.sdakit.core.platform.domain.permissions

import android.content.Context

class PermissionsCache(val context: Context)
