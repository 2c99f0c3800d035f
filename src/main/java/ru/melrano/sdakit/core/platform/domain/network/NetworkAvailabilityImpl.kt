/*
 * Concrete NetworkAvailability holding the Android Context it was built with.
 */
package ru.melrano.sdakit.core.platform.domain.network

import android.content.Context

class NetworkAvailabilityImpl(val context: Context) : NetworkAvailability
