/*
 * Dagger factory for NetworkAvailabilityImpl; it keeps a Context provider and reads it only when
 * an instance is requested.
 */
package ru.melrano.sdakit.core.platform.domain.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkAvailabilityImplFactory implements Factory<NetworkAvailabilityImpl> {
  private final Provider<Context> contextProvider;

  public NetworkAvailabilityImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkAvailabilityImpl get() {
    // Each call reads the provider again and returns a new NetworkAvailabilityImpl; any sharing
    // comes from a scoping wrapper.
    return newInstance(contextProvider.get());
  }

  public static NetworkAvailabilityImplFactory create(Provider<Context> contextProvider) {
    return new NetworkAvailabilityImplFactory(contextProvider);
  }

  public static NetworkAvailabilityImpl newInstance(Context context) {
    return new NetworkAvailabilityImpl(context);
  }
}
