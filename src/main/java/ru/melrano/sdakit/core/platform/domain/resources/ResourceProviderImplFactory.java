/*
 * Dagger factory for ResourceProviderImpl; it keeps a Context provider and reads it only when an
 * instance is requested.
 */
package ru.melrano.sdakit.core.platform.domain.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProviderImplFactory implements Factory<ResourceProviderImpl> {
  private final Provider<Context> contextProvider;

  public ResourceProviderImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProviderImpl get() {
    // Each call reads the provider again and returns a new ResourceProviderImpl; any sharing comes
    // from a scoping wrapper.
    return newInstance(contextProvider.get());
  }

  public static ResourceProviderImplFactory create(Provider<Context> contextProvider) {
    return new ResourceProviderImplFactory(contextProvider);
  }

  public static ResourceProviderImpl newInstance(Context context) {
    return new ResourceProviderImpl(context);
  }
}
