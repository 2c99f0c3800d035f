/*
 * Module-internal configuration contract; Config answers it from a feature flag.
 */
package ru.melrano.sdakit.paylibnative.ui.config

internal interface NativeConfig {
    fun isPaylibDesign2Enabled(): Boolean
}
