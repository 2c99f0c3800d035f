/*
 * Dagger factory that builds a PermissionsCache from a Context provider, which it reads only
 * inside get; create matches the constructor.
 */
package ru.melrano.sdakit.core.platform.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.platform.domain.permissions.PermissionsCache;

public final class PermissionsCacheFactory implements Factory<PermissionsCache> {
  private final Provider<Context> contextProvider;

  public PermissionsCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsCache get() {
    // Each call returns a new cache, so callers share one only if a scoping wrapper sits around
    // this factory.
    return newInstance(contextProvider.get());
  }

  public static PermissionsCacheFactory create(Provider<Context> contextProvider) {
    return new PermissionsCacheFactory(contextProvider);
  }

  public static PermissionsCache newInstance(Context context) {
    return new PermissionsCache(context);
  }
}
