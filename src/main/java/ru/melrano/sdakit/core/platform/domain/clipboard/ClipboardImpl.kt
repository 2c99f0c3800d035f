/*
 * Concrete Clipboard holding the Android Context and LoggerFactory given at construction.
 */
package ru.melrano.sdakit.core.platform.domain.clipboard

import android.content.Context
import ru.melrano.sdakit.core.logging.domain.LoggerFactory

class ClipboardImpl(val context: Context, val loggerFactory: LoggerFactory) : Clipboard
