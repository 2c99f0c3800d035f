/*
 * Turns a source UUIDProvider and a UuidStorage into the UUIDProvider the config component hands
 * out, by passing both to CoreConfigModule.INSTANCE.provideUuidProvider. get() reads both
 * providers on every call and caches nothing, so a caller that wants a single instance must wrap
 * it, as CoreConfigComponentImpl does with DoubleCheck.
 */
package ru.melrano.sdakit.core.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melrano.sdakit.core.config.domain.UUIDProvider;
import ru.melrano.sdakit.core.config.domain.UuidStorage;

public final class UUIDProviderFactory implements Factory<UUIDProvider> {
    private final Provider<UUIDProvider> uuidProvider;
    private final Provider<UuidStorage> uuidStorageProvider;

    public UUIDProviderFactory(Provider<UUIDProvider> uuidProvider, Provider<UuidStorage> uuidStorageProvider) {
        this.uuidProvider = uuidProvider;
        this.uuidStorageProvider = uuidStorageProvider;
    }

    @Override
    public UUIDProvider get() {
        return provideUuidProvider(uuidProvider.get(), uuidStorageProvider.get());
    }

    public static UUIDProviderFactory create(Provider<UUIDProvider> uuidProvider, Provider<UuidStorage> uuidStorageProvider) {
        return new UUIDProviderFactory(uuidProvider, uuidStorageProvider);
    }

    public static UUIDProvider provideUuidProvider(UUIDProvider uuidProvider, UuidStorage uuidStorage) {
        // A null result from the module throws NullPointerException here, so neither this method
        // nor get() ever returns null.
        return Preconditions.checkNotNullFromProvides(CoreConfigModule.INSTANCE.provideUuidProvider(uuidProvider, uuidStorage));
    }
}
