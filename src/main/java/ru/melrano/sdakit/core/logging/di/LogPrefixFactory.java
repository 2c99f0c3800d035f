/*
 * Dagger factory that passes through the LogPrefix from its provider. LogFilter prepends it to
 * every tag, so for example "SDAKit/" plus "Net" gives "SDAKit/Net".
 */
package ru.melrano.sdakit.core.logging.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;

public final class LogPrefixFactory implements Factory<LoggerFactory.LogPrefix> {
  private final Provider<LoggerFactory.LogPrefix> sourceProvider;

  public LogPrefixFactory(Provider<LoggerFactory.LogPrefix> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LoggerFactory.LogPrefix get() {
    return sourceProvider.get();
  }

  public static LogPrefixFactory create(Provider<LoggerFactory.LogPrefix> sourceProvider) {
    return new LogPrefixFactory(sourceProvider);
  }
}
