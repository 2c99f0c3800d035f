/*
 * Supplies a fixed JSON configuration string that turns on the light mode flag, returning the same
 * text on every call.
 */
package ru.melrano.sdakit.paylibsdk.client.di.utils

import ru.melrano.sdakit.paylibpayment.api.config.InternalConfigProvider

/**
 * Light mode payment config provider
 */
internal class LightModeConfigProvider: InternalConfigProvider {
    override fun provide(): String = IS_LIGHT_MODE_ENABLED
}

private const val IS_LIGHT_MODE_ENABLED = "{\"is_light_mode_enabled\":true}"
