/*
 * Concrete class wrapping the Android Context it is built with.
 */
package ru.melrano.sdakit.core.platform.domain.pushes

import android.content.Context

class NotificationManagerFacade(val context: Context)
