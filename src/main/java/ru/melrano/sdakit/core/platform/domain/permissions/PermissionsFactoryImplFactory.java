/*
 * Dagger factory for PermissionsFactoryImpl that keeps three providers and reads them only inside
 * get, in the order Context, cache, request state provider. create and the constructor are
 * interchangeable, and newInstance builds the object from values already at hand, so callers
 * outside Dagger can skip the providers.
 */
package ru.melrano.sdakit.core.platform.domain.permissions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsFactoryImplFactory implements Factory<PermissionsFactoryImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<PermissionsCache> permissionsCacheProvider;
  private final Provider<PermissionsRequestStateProvider> permissionsRequestStateProviderProvider;

  /**
   * The argument order matches newInstance and the PermissionsFactoryImpl constructor.
   */
  public PermissionsFactoryImplFactory(Provider<Context> contextProvider, Provider<PermissionsCache> permissionsCacheProvider, Provider<PermissionsRequestStateProvider> permissionsRequestStateProviderProvider) {
    this.contextProvider = contextProvider;
    this.permissionsCacheProvider = permissionsCacheProvider;
    this.permissionsRequestStateProviderProvider = permissionsRequestStateProviderProvider;
  }

  @Override
  public PermissionsFactoryImpl get() {
    // Each call reads all three providers and returns a new object; the cache and state provider
    // it receives are shared with other users only if their providers are scoped.
    return newInstance(contextProvider.get(), permissionsCacheProvider.get(), permissionsRequestStateProviderProvider.get());
  }

  public static PermissionsFactoryImplFactory create(Provider<Context> contextProvider, Provider<PermissionsCache> permissionsCacheProvider, Provider<PermissionsRequestStateProvider> permissionsRequestStateProviderProvider) {
    return new PermissionsFactoryImplFactory(contextProvider, permissionsCacheProvider, permissionsRequestStateProviderProvider);
  }

  public static PermissionsFactoryImpl newInstance(Context context, PermissionsCache permissionsCache, PermissionsRequestStateProvider permissionsRequestStateProvider) {
    return new PermissionsFactoryImpl(context, permissionsCache, permissionsRequestStateProvider);
  }
}
