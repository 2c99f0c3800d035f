/*
 * Dagger factory that creates a new PreferencesUuidStorage on each get(), over the
 * SharedPreferences from its provider.
 */
package ru.melrano.sdakit.core.config.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesUuidStorageFactory implements Factory<PreferencesUuidStorage> {
    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesUuidStorageFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PreferencesUuidStorage get() {
        // Every storage uses the same key, so separate instances over one preferences file return
        // the same stored UUID.
        return newInstance(preferencesProvider.get());
    }

    public static PreferencesUuidStorageFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesUuidStorageFactory(preferencesProvider);
    }

    /**
     * Builds a storage directly from preferences already at hand, without a provider.
     */
    public static PreferencesUuidStorage newInstance(SharedPreferences preferences) {
        return new PreferencesUuidStorage(preferences);
    }
}
