/*
 * Dagger factory for VibrationImpl; it keeps a Context provider and reads it only when an instance
 * is requested.
 */
package ru.melrano.sdakit.core.platform.data.vibration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VibrationImplFactory implements Factory<VibrationImpl> {
  private final Provider<Context> contextProvider;

  public VibrationImplFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VibrationImpl get() {
    // Each call asks the provider for a Context and returns a new VibrationImpl.
    return newInstance(contextProvider.get());
  }

  public static VibrationImplFactory create(Provider<Context> contextProvider) {
    return new VibrationImplFactory(contextProvider);
  }

  public static VibrationImpl newInstance(Context context) {
    return new VibrationImpl(context);
  }
}
