/*
 * Dagger factory that passes through the LogRepoMode from its provider; only ENABLED makes
 * LogFilter add entries to the repository.
 */
package ru.melrano.sdakit.core.logging.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;

public final class LogRepoModeFactory implements Factory<LoggerFactory.LogRepoMode> {
  private final Provider<LoggerFactory.LogRepoMode> sourceProvider;

  public LogRepoModeFactory(Provider<LoggerFactory.LogRepoMode> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LoggerFactory.LogRepoMode get() {
    return sourceProvider.get();
  }

  public static LogRepoModeFactory create(Provider<LoggerFactory.LogRepoMode> sourceProvider) {
    return new LogRepoModeFactory(sourceProvider);
  }
}
