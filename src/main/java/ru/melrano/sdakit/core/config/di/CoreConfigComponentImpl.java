/*
 * Exposes config-layer objects built from two dependency interfaces. initialize only wires a graph
 * of providers, and real objects are created the first time a getter pulls on them. Each link
 * wrapped in DoubleCheck then keeps its first successful result for the life of the component.
 * Because the preferences link is cached, getViewPreferences returns the same SharedPreferences
 * instance the UUID storage chain was given. Instances come only through factory().build, which
 * rejects null dependencies before any wiring runs.
 */
package ru.melrano.sdakit.core.config.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melrano.sdakit.core.config.domain.BuildConfigWrapper;
import ru.melrano.sdakit.core.config.domain.BuildConfigWrapperFactory;
import ru.melrano.sdakit.core.config.domain.FeatureFlagManager;
import ru.melrano.sdakit.core.config.domain.PreferencesUuidStorage;
import ru.melrano.sdakit.core.config.domain.PreferencesUuidStorageFactory;
import ru.melrano.sdakit.core.config.domain.SessionIdProvider;
import ru.melrano.sdakit.core.config.domain.SessionIdProviderFactory;
import ru.melrano.sdakit.core.config.domain.UUIDProvider;
import ru.melrano.sdakit.core.config.domain.UuidStorage;
import ru.melrano.sdakit.core.platform.di.CorePlatformDependencies;

public final class CoreConfigComponentImpl implements CoreConfigComponent {
    /**
     * Yields the UUIDProvider supplied by the config dependencies. Its only consumer is the
     * UUIDProviderFactory wrapped in DoubleCheck below, so after that cached value is built it is
     * not asked again.
     */
    private Provider<UUIDProvider> uuidProviderSourceProvider;

    private Provider<Context> platformContextProvider;

    /**
     * Cached link, so there is one SharedPreferences per component, shared by getViewPreferences
     * and the UUID storage chain.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<PreferencesUuidStorage> preferencesStorageProvider;

    private Provider<UuidStorage> uuidStorageProvider;

    /**
     * This is not the dependency's provider itself. It yields what UUIDProviderFactory builds from
     * that provider and the storage, cached, and it is what getUuidProvider returns.
     */
    private Provider<UUIDProvider> uuidProvider;

    private Provider<FeatureFlagManager> featureFlagManagerSourceProvider;

    private Provider<FeatureFlagManager> featureFlagManagerProvider;

    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

    private Provider<SessionIdProvider> sessionIdProvider;

    private final CoreConfigComponentImpl self = this;

    /**
     * The constructor is private, so this is the only way to obtain an instance.
     */
    public static CoreConfigComponent.Factory factory() {
        return new Builder();
    }

    private CoreConfigComponentImpl(CoreConfigDependencies coreConfigDependenciesParam,
                                    CorePlatformDependencies corePlatformDependenciesParam) {
        initialize(coreConfigDependenciesParam, corePlatformDependenciesParam);
    }

    private void initialize(
            final CoreConfigDependencies coreConfigDependenciesParam,
            final CorePlatformDependencies corePlatformDependenciesParam) {
        this.uuidProviderSourceProvider = new UuidProviderProvider(coreConfigDependenciesParam);
        this.platformContextProvider = new PlatformContextProvider(corePlatformDependenciesParam);
        // DoubleCheck locks on first use, so concurrent first calls still build one instance. If
        // building throws, nothing is cached and the next call tries again.
        this.sharedPreferencesProvider = DoubleCheck.provider(ViewPreferencesFactory.create(platformContextProvider));
        // Left uncached here; its only consumer is the DoubleCheck on the following lines, which
        // keeps one storage instance.
        this.preferencesStorageProvider = PreferencesUuidStorageFactory.create(sharedPreferencesProvider);
        // The preferences-backed implementation is exposed through its interface type
        this.uuidStorageProvider = DoubleCheck.provider((Provider) preferencesStorageProvider);
        // Both input fields must already be assigned, because the factory stores the provider
        // references it is given at this point and reads them later in get().
        this.uuidProvider = DoubleCheck.provider(UUIDProviderFactory.create(uuidProviderSourceProvider, uuidStorageProvider));
        // Not memoised: this reads the dependencies on each get(). Only the wrapping
        // featureFlagManagerProvider below caches.
        this.featureFlagManagerSourceProvider = new FeatureFlagManagerProvider(coreConfigDependenciesParam);
        this.featureFlagManagerProvider = DoubleCheck.provider(FeatureFlagManagerFactory.create(featureFlagManagerSourceProvider));
        // Takes no inputs; the first getBuildConfigWrapper call builds it and later calls reuse
        // that object.
        this.buildConfigWrapperProvider = DoubleCheck.provider(BuildConfigWrapperFactory.create());
        this.sessionIdProvider = DoubleCheck.provider(SessionIdProviderFactory.create());
    }

    @Override
    public BuildConfigWrapper getBuildConfigWrapper() {
        return buildConfigWrapperProvider.get();
    }

    @Override
    public FeatureFlagManager getFeatureFlagManager() {
        return featureFlagManagerProvider.get();
    }

    @Override
    public SessionIdProvider getSessionIdProvider() {
        return sessionIdProvider.get();
    }

    @Override
    public UUIDProvider getUuidProvider() {
        return uuidProvider.get();
    }

    @Override
    public SharedPreferences getViewPreferences() {
        return sharedPreferencesProvider.get();
    }

    private static final class Builder implements CoreConfigComponent.Factory {
        private Builder() {}

        @Override
        public CoreConfigComponent build(CoreConfigDependencies coreConfigDependencies, 
                                         CorePlatformDependencies corePlatformDependencies) {
            // Checking here makes a null dependency fail at build time with NullPointerException,
            // instead of on whichever getter first reaches it.
            Preconditions.checkNotNull(coreConfigDependencies);
            Preconditions.checkNotNull(corePlatformDependencies);
            return new CoreConfigComponentImpl(coreConfigDependencies, corePlatformDependencies);
        }
    }

    private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
        private final CoreConfigDependencies coreConfigDependencies;

        FeatureFlagManagerProvider(CoreConfigDependencies coreConfigDependencies) {
            this.coreConfigDependencies = coreConfigDependencies;
        }

        @Override
        public FeatureFlagManager get() {
            return coreConfigDependencies.getFeatureFlagManager();
        }
    }

    private static final class PlatformContextProvider implements Provider<Context> {
        private final CorePlatformDependencies corePlatformDependencies;

        PlatformContextProvider(CorePlatformDependencies corePlatformDependencies) {
            this.corePlatformDependencies = corePlatformDependencies;
        }

        @Override
        public Context get() {
            // A null Context from the platform throws NullPointerException here rather than being
            // passed on to the preferences factory.
            return Preconditions.checkNotNullFromComponent(corePlatformDependencies.getContext());
        }
    }

    private static final class UuidProviderProvider implements Provider<UUIDProvider> {
        private final CoreConfigDependencies coreConfigDependencies;

        UuidProviderProvider(CoreConfigDependencies coreConfigDependencies) {
            this.coreConfigDependencies = coreConfigDependencies;
        }

        @Override
        public UUIDProvider get() {
            return coreConfigDependencies.getUuidProvider();
        }
    }
}
