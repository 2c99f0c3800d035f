/*
 * Feature flag lookup; unless an implementation overrides isEnabled, it reports false for every
 * key.
 */
package ru.melrano.sdakit.core.config.domain

interface FeatureFlagManager {
    fun isEnabled(key: String): Boolean = false
}
