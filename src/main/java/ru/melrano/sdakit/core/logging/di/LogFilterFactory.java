/*
 * Dagger factory that builds a new LogFilter from six inputs: output mode, repository mode,
 * analytics, log repository, optional host logger and tag prefix. create() only wires providers;
 * get() resolves each one at call time and forwards the values through newInstance, so no filter
 * exists until get() runs.
 */
package ru.melrano.sdakit.core.logging.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.analytics.domain.Analytics;
import ru.melrano.sdakit.core.logging.domain.CoreLogger;
import ru.melrano.sdakit.core.logging.domain.LogFilter;
import ru.melrano.sdakit.core.logging.domain.LogRepository;
import ru.melrano.sdakit.core.logging.domain.LoggerFactory;

public final class LogFilterFactory implements Factory<LogFilter> {
  private final Provider<LoggerFactory.LogMode> logModeProvider;

  private final Provider<LoggerFactory.LogRepoMode> logRepoModeProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LogRepository> logRepoProvider;

  private final Provider<CoreLogger> coreLoggerProvider;

  private final Provider<LoggerFactory.LogPrefix> logPrefixProvider;

  /**
   * Providers are stored, not resolved, so construction triggers none of their work.
   */
  public LogFilterFactory(Provider<LoggerFactory.LogMode> logModeProvider,
      Provider<LoggerFactory.LogRepoMode> logRepoModeProvider, Provider<Analytics> analyticsProvider,
      Provider<LogRepository> logRepoProvider, Provider<CoreLogger> coreLoggerProvider,
      Provider<LoggerFactory.LogPrefix> logPrefixProvider) {
    this.logModeProvider = logModeProvider;
    this.logRepoModeProvider = logRepoModeProvider;
    this.analyticsProvider = analyticsProvider;
    this.logRepoProvider = logRepoProvider;
    this.coreLoggerProvider = coreLoggerProvider;
    this.logPrefixProvider = logPrefixProvider;
  }

  @Override
  public LogFilter get() {
    // Each call resolves every provider again and returns a distinct filter, so a changed mode
    // binding takes effect on the next call.
    return newInstance(logModeProvider.get(), logRepoModeProvider.get(), analyticsProvider.get(), logRepoProvider.get(), coreLoggerProvider.get(), logPrefixProvider.get());
  }

  public static LogFilterFactory create(Provider<LoggerFactory.LogMode> logModeProvider,
      Provider<LoggerFactory.LogRepoMode> logRepoModeProvider, Provider<Analytics> analyticsProvider,
      Provider<LogRepository> logRepoProvider, Provider<CoreLogger> coreLoggerProvider,
      Provider<LoggerFactory.LogPrefix> logPrefixProvider) {
    return new LogFilterFactory(logModeProvider, logRepoModeProvider, analyticsProvider, logRepoProvider, coreLoggerProvider, logPrefixProvider);
  }

  /**
   * The order mirrors the LogFilter constructor; every parameter has a distinct type, so a
   * misordered call fails to compile.
   */
  public static LogFilter newInstance(LoggerFactory.LogMode logMode,
      LoggerFactory.LogRepoMode logRepoMode, Analytics analytics, LogRepository logRepo,
      CoreLogger coreLogger, LoggerFactory.LogPrefix logPrefix) {
    return new LogFilter(logMode, logRepoMode, analytics, logRepo, coreLogger, logPrefix);
  }
}
