/*
 * Inputs the host gives to configuration; a null uuidProvider makes CoreConfigModule fall back to
 * the stored UUID.
 */
package ru.melrano.sdakit.core.config.di

import ru.melrano.sdakit.core.config.domain.FeatureFlagManager
import ru.melrano.sdakit.core.config.domain.UUIDProvider

interface CoreConfigDependencies {
    val featureFlagManager: FeatureFlagManager
    val uuidProvider: UUIDProvider?
}
