/*
 * Dagger factory that passes the CoreLogger from the wrapped provider through unchanged.
 */
package ru.melrano.sdakit.core.logging.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.CoreLogger;

public final class CoreLoggerFactory implements Factory<CoreLogger> {
  private final Provider<CoreLogger> sourceProvider;

  public CoreLoggerFactory(Provider<CoreLogger> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CoreLogger get() {
    // No null check here, so a missing host logger flows on, and LogFilter then skips host output.
    return sourceProvider.get();
  }

  public static CoreLoggerFactory create(Provider<CoreLogger> sourceProvider) {
    return new CoreLoggerFactory(sourceProvider);
  }
}
