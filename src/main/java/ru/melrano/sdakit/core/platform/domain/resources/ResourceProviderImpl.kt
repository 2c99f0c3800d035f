/*
 * Concrete ResourceProvider holding the Android Context it was built with.
 */
package ru.melrano.sdakit.core.platform.domain.resources

import android.content.Context

class ResourceProviderImpl(val context: Context) : ResourceProvider
