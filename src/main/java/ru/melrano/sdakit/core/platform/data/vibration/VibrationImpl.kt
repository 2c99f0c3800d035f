/*
 * Concrete Vibration implementation holding the Android Context it was built with.
 */
package ru.melrano.sdakit.core.platform.data.vibration

import android.content.Context
import ru.melrano.sdakit.core.platform.domain.vibration.Vibration

class VibrationImpl(val context: Context) : Vibration
