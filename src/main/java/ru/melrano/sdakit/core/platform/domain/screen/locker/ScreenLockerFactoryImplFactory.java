/*
 * Dagger factory for ScreenLockerFactoryImpl that keeps a LoggerFactory provider and reads it only
 * inside get; create matches the constructor.
 */
package ru.melrano.sdakit.core.platform.domain.screen.locker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;

public final class ScreenLockerFactoryImplFactory implements Factory<ScreenLockerFactoryImpl> {
  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ScreenLockerFactoryImplFactory(Provider<LoggerFactory> loggerFactoryProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ScreenLockerFactoryImpl get() {
    // Each call reads the provider and returns a new ScreenLockerFactoryImpl; any sharing comes
    // from a scoping wrapper.
    return newInstance(loggerFactoryProvider.get());
  }

  public static ScreenLockerFactoryImplFactory create(Provider<LoggerFactory> loggerFactoryProvider) {
    return new ScreenLockerFactoryImplFactory(loggerFactoryProvider);
  }

  public static ScreenLockerFactoryImpl newInstance(LoggerFactory loggerFactory) {
    return new ScreenLockerFactoryImpl(loggerFactory);
  }
}
