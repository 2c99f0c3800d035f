/*
 * Concrete GeoLocationSource holding the Android Context and LoggerFactory passed in at
 * construction.
 */
package ru.melrano.sdakit.core.platform.data.geo

import android.content.Context
import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.core.platform.domain.geo.GeoLocationSource

class GeoLocationSourceImpl(val context: Context, val loggerFactory: LoggerFactory) : GeoLocationSource
