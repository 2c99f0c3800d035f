/*
 * Dagger factory that passes through whatever FeatureFlagManager the wrapped provider supplies,
 * with no caching or wrapping.
 */
package ru.melrano.sdakit.core.config.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.config.domain.FeatureFlagManager;

public final class FeatureFlagManagerFactory implements Factory<FeatureFlagManager> {
    private final Provider<FeatureFlagManager> featureFlagManagerProvider;

    public FeatureFlagManagerFactory(Provider<FeatureFlagManager> featureFlagManagerProvider) {
        this.featureFlagManagerProvider = featureFlagManagerProvider;
    }

    @Override
    public FeatureFlagManager get() {
        // Asks the provider again on every call, so whether callers share one manager depends on
        // that provider.
        return featureFlagManagerProvider.get();
    }

    public static FeatureFlagManagerFactory create(Provider<FeatureFlagManager> featureFlagManagerProvider) {
        return new FeatureFlagManagerFactory(featureFlagManagerProvider);
    }
}
