/*
 * Keeps the NativeConfig it is built with as a private, read-only property.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.invoice.viewobjects

import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig

internal class InvoiceViewObjectMapper(private val config: NativeConfig)
