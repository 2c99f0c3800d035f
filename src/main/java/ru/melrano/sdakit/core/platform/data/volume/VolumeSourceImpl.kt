/*
 * Concrete VolumeSource holding the Android Context it was built with.
 */
package ru.melrano.sdakit.core.platform.data.volume

import android.content.Context
import ru.melrano.sdakit.core.platform.domain.volume.VolumeSource

class VolumeSourceImpl(val context: Context) : VolumeSource
