/*
 * Dagger factory that assembles a new ImageTransformerImpl from a validation policy, a helper and
 * a hash-check flag, each pulled from its own provider on every get().
 */
package ru.melrano.sdakit.core.graphics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.graphics.config.CheckHashFeatureFlag;
import ru.melrano.sdakit.core.graphics.config.ImageUrlValidationPolicy;

public final class ImageTransformerImplFactory implements Factory<ImageTransformerImpl> {
  private final Provider<ImageUrlValidationPolicy> policyProvider;

  private final Provider<ImageLoaderHelper> helperProvider;

  private final Provider<CheckHashFeatureFlag> flagProvider;

  public ImageTransformerImplFactory(Provider<ImageUrlValidationPolicy> policyProvider,
      Provider<ImageLoaderHelper> helperProvider, Provider<CheckHashFeatureFlag> flagProvider) {
    this.policyProvider = policyProvider;
    this.helperProvider = helperProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public ImageTransformerImpl get() {
    // Arguments follow the constructor order: policy, helper, flag. If the flag comes from
    // CheckHashFeatureFlagFactory, each transformer keeps the check_hash value from the moment it
    // was built.
    return new ImageTransformerImpl(policyProvider.get(), helperProvider.get(), flagProvider.get());
  }

  public static ImageTransformerImplFactory create(Provider<ImageUrlValidationPolicy> policyProvider,
      Provider<ImageLoaderHelper> helperProvider, Provider<CheckHashFeatureFlag> flagProvider) {
    return new ImageTransformerImplFactory(policyProvider, helperProvider, flagProvider);
  }
}
