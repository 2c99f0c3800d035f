/*
 * Dagger factory that builds a new ImageLoadingLoggerImpl from the LoggerFactory its provider
 * supplies.
 */
package ru.melrano.sdakit.core.graphics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;

public final class ImageLoadingLoggerImplFactory implements Factory<ImageLoadingLoggerImpl> {
  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ImageLoadingLoggerImplFactory(Provider<LoggerFactory> loggerFactoryProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ImageLoadingLoggerImpl get() {
    // The implementation requests its logger in its constructor, so each get() also obtains one
    // new logger.
    return new ImageLoadingLoggerImpl(loggerFactoryProvider.get());
  }

  public static ImageLoadingLoggerImplFactory create(Provider<LoggerFactory> loggerFactoryProvider) {
    return new ImageLoadingLoggerImplFactory(loggerFactoryProvider);
  }
}
