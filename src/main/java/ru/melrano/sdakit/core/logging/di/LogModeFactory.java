/*
 * Dagger factory that passes through the LogMode from its provider; this mode decides whether
 * LogFilter forwards entries to the host CoreLogger.
 */
package ru.melrano.sdakit.core.logging.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;

public final class LogModeFactory implements Factory<LoggerFactory.LogMode> {
  private final Provider<LoggerFactory.LogMode> sourceProvider;

  public LogModeFactory(Provider<LoggerFactory.LogMode> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LoggerFactory.LogMode get() {
    return sourceProvider.get();
  }

  public static LogModeFactory create(Provider<LoggerFactory.LogMode> sourceProvider) {
    return new LogModeFactory(sourceProvider);
  }
}
