/*
 * Implements NativeConfig by asking a FeatureFlagManager for feature flags.
 */
package ru.melrano.sdakit.paylibnative.ui.config

import ru.melrano.sdakit.core.config.domain.FeatureFlagManager
import ru.melrano.sdakit.paylibpayment.api.config.InternalConfigProvider

internal class Config(
    private val featureFlagManager: FeatureFlagManager,
    private val internalConfigProvider: InternalConfigProvider?,
) : NativeConfig {
    /**
     * True exactly when the manager reports the flag keyed paylib_design_2 as enabled.
     */
    override fun isPaylibDesign2Enabled() = featureFlagManager.isEnabled("paylib_design_2")
}
