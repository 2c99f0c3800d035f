/*
 * Configuration objects that a config component exposes: the build info wrapper, feature flags,
 * the session and UUID providers, and the view preferences file.
 */
package ru.melrano.sdakit.core.config.di

import android.content.SharedPreferences
import ru.melrano.sdakit.core.config.domain.BuildConfigWrapper
import ru.melrano.sdakit.core.config.domain.FeatureFlagManager
import ru.melrano.sdakit.core.config.domain.SessionIdProvider
import ru.melrano.sdakit.core.config.domain.UUIDProvider

interface CoreConfigApi {
    val buildConfigWrapper: BuildConfigWrapper
    val featureFlagManager: FeatureFlagManager
    val sessionIdProvider: SessionIdProvider
    val uuidProvider: UUIDProvider
    val viewPreferences: SharedPreferences
}
