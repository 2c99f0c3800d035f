/*
 * Provider functions for configuration: a UUID source that combines host and stored values, and
 * the private view preferences file.
 */
package ru.melrano.sdakit.core.config.di

import android.content.Context
import android.content.SharedPreferences
import ru.melrano.sdakit.core.config.domain.UUIDProvider
import ru.melrano.sdakit.core.config.domain.UuidStorage

object CoreConfigModule {
    fun provideUuidProvider(uuidProvider: UUIDProvider?, uuidStorage: UuidStorage): UUIDProvider =
        object : UUIDProvider {
            // Evaluated on every access. The host's uuid wins, and if the host provider or its
            // uuid is null, the stored (possibly newly generated) uuid is returned.
            override val uuid: String get() = uuidProvider?.uuid ?: uuidStorage.uuid
        }

    fun provideViewPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("paylib_view_preferences", Context.MODE_PRIVATE)
}
