/*
 * Dagger factory that turns the "check_hash" feature flag into a CheckHashFeatureFlag.
 */
package ru.melrano.sdakit.core.graphics.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.config.domain.FeatureFlagManager;
import ru.melrano.sdakit.core.graphics.config.CheckHashFeatureFlag;

public final class CheckHashFeatureFlagFactory implements Factory<CheckHashFeatureFlag> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public CheckHashFeatureFlagFactory(Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CheckHashFeatureFlag get() {
    // Reads the flag once per get(), so later flag changes don't alter an object already built;
    // with the default FeatureFlagManager the value is false.
    return new CheckHashFeatureFlag(featureFlagManagerProvider.get().isEnabled("check_hash"));
  }

  public static CheckHashFeatureFlagFactory create(Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CheckHashFeatureFlagFactory(featureFlagManagerProvider);
  }
}
