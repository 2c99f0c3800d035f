/*
 * Dagger factory for VolumeSourceImpl; it keeps a Context provider and reads it only when an
 * instance is requested.
 */
package ru.melrano.sdakit.core.platform.data.volume;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolumeSourceImplFactory implements Factory<VolumeSourceImpl> {
  private final Provider<Context> contextProvider;

  public VolumeSourceImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VolumeSourceImpl get() {
    // Each call reads the provider again and builds a new VolumeSourceImpl; any sharing comes from
    // a scoping wrapper.
    return newInstance(contextProvider.get());
  }

  public static VolumeSourceImplFactory create(Provider<Context> contextProvider) {
    return new VolumeSourceImplFactory(contextProvider);
  }

  public static VolumeSourceImpl newInstance(Context context) {
    return new VolumeSourceImpl(context);
  }
}
