/*
 * Persistent UUID store. The first read generates a random UUID and saves it under "uuid", and
 * later reads return the saved value.
 */
package ru.melrano.sdakit.core.config.domain

import android.content.SharedPreferences
import java.util.UUID

class PreferencesUuidStorage(private val preferences: SharedPreferences) : UuidStorage {
    override val uuid: String
        get() = preferences.getString(KEY, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY, it).apply() }

    private companion object {
        const val KEY = "uuid"
    }
}
