/*
 * Dagger factory that creates a new LoggerFactory on each get(), around the LogFilter from its
 * provider.
 */
package ru.melrano.sdakit.core.logging.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LogFilter;
import ru.melrano.sdakit.core.logging.domain.LoggerFactory;

public final class LoggerFactoryFactory implements Factory<LoggerFactory> {
  private final Provider<LogFilter> logFilterProvider;

  public LoggerFactoryFactory(Provider<LogFilter> logFilterProvider) {
    this.logFilterProvider = logFilterProvider;
  }

  @Override
  public LoggerFactory get() {
    // With LogFilterFactory as the provider, each LoggerFactory gets its own newly built filter.
    return newInstance(logFilterProvider.get());
  }

  public static LoggerFactoryFactory create(Provider<LogFilter> logFilterProvider) {
    return new LoggerFactoryFactory(logFilterProvider);
  }

  public static LoggerFactory newInstance(LogFilter logFilter) {
    return new LoggerFactory(logFilter);
  }
}
