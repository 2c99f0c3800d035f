/*
 * Dagger factory for Config that stores providers for a FeatureFlagManager and an
 * InternalConfigProvider and reads them only inside get. create mirrors the constructor, and
 * newInstance builds Config from values already at hand.
 */
package ru.melrano.sdakit.paylibnative.ui.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.config.domain.FeatureFlagManager;
import ru.melrano.sdakit.paylibpayment.api.config.InternalConfigProvider;

public final class ConfigFactory_Factory implements Factory<Config> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<InternalConfigProvider> internalConfigProvider;

  public ConfigFactory_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<InternalConfigProvider> internalConfigProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.internalConfigProvider = internalConfigProvider;
  }

  @Override
  public Config get() {
    // Each call builds a new Config. Config types its second parameter as nullable, so a provider
    // that yields null passes straight through without a Kotlin null check failing.
    return newInstance(featureFlagManagerProvider.get(), internalConfigProvider.get());
  }

  public static ConfigFactory_Factory create(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<InternalConfigProvider> internalConfigProvider) {
    return new ConfigFactory_Factory(featureFlagManagerProvider, internalConfigProvider);
  }

  public static Config newInstance(FeatureFlagManager featureFlagManager,
      InternalConfigProvider internalConfigProvider) {
    return new Config(featureFlagManager, internalConfigProvider);
  }
}
