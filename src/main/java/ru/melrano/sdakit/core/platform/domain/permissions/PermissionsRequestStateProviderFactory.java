/*
 * Dagger factory for PermissionsRequestStateProvider: create returns the shared stateless
 * INSTANCE, while each get builds a new provider.
 */
package ru.melrano.sdakit.core.platform.domain.permissions;

import dagger.internal.Factory;

public final class PermissionsRequestStateProviderFactory implements Factory<PermissionsRequestStateProvider> {
  private static final PermissionsRequestStateProviderFactory INSTANCE = new PermissionsRequestStateProviderFactory();

  @Override
  public PermissionsRequestStateProvider get() {
    return newInstance();
  }

  public static PermissionsRequestStateProviderFactory create() {
    return INSTANCE;
  }

  public static PermissionsRequestStateProvider newInstance() {
    return new PermissionsRequestStateProvider();
  }
}
