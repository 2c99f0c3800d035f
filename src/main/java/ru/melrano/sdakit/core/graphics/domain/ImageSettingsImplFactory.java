/*
 * Dagger factory that creates a new ImageSettingsImpl on each get(), with the ImageLoadingLogger
 * from its provider.
 */
package ru.melrano.sdakit.core.graphics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageSettingsImplFactory implements Factory<ImageSettingsImpl> {
  private final Provider<ImageLoadingLogger> loggerProvider;

  public ImageSettingsImplFactory(Provider<ImageLoadingLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ImageSettingsImpl get() {
    // Takes the interface type, so any ImageLoadingLogger binding can be supplied.
    return new ImageSettingsImpl(loggerProvider.get());
  }

  public static ImageSettingsImplFactory create(Provider<ImageLoadingLogger> loggerProvider) {
    return new ImageSettingsImplFactory(loggerProvider);
  }
}
