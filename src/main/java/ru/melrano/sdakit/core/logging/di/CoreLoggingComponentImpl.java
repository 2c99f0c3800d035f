/*
 * Wires the logging module's object graph with Dagger. Three upstream sources (the analytics API,
 * the logging dependencies and the coroutine threading API) are adapted into providers, combined
 * into a log repository and a log filter, and finally into a LoggerFactory. Callers obtain the
 * component through factory(), whose create checks all three inputs for null before the
 * constructor runs initialize once. Both public getters read DoubleCheck-wrapped providers, so
 * each builds its object lazily on first use and returns that same instance on later calls.
 */
package ru.melrano.sdakit.core.logging.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers;
import ru.melrano.sdakit.base.core.threading.coroutines.di.ThreadingCoroutineApi;
import ru.melrano.sdakit.core.analytics.di.CoreAnalyticsApi;
import ru.melrano.sdakit.core.analytics.domain.Analytics;
import ru.melrano.sdakit.core.logging.domain.CoreLogger;
import ru.melrano.sdakit.core.logging.domain.LogFilter;
import ru.melrano.sdakit.core.logging.domain.LogRepository;
import ru.melrano.sdakit.core.logging.domain.LoggerFactory;

public final class CoreLoggingComponentImpl implements CoreLoggingComponent {
  private final CoreLoggingComponentImpl coreLoggingComponentImpl = this;

  /**
   * Each source provider reads a value straight from the dependencies, and the matching non-source
   * provider passes it through a factory; only some of these pairs are wrapped in DoubleCheck.
   */
  private Provider<LoggerFactory.LogMode> logModeSourceProvider;

  private Provider<LoggerFactory.LogMode> logModeProvider;

  private Provider<LoggerFactory.LogRepoMode> logRepoModeSourceProvider;

  private Provider<LoggerFactory.LogRepoMode> logRepoModeProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private Provider<LogRepository> logRepoProvider;

  private Provider<CoreLogger> coreLoggerSourceProvider;

  private Provider<CoreLogger> coreLoggerProvider;

  private Provider<LoggerFactory.LogPrefix> logPrefixSourceProvider;

  private Provider<LoggerFactory.LogPrefix> logPrefixProvider;

  private Provider<LogFilter> logFilterProvider;

  private Provider<LoggerFactory> loggerFactoryProvider;

  private CoreLoggingComponentImpl(CoreAnalyticsApi coreAnalyticsApi,
      CoreLoggingDependencies coreLoggingDependencies, ThreadingCoroutineApi threadingCoroutineApi) {

    initialize(coreAnalyticsApi, coreLoggingDependencies, threadingCoroutineApi);
  }

  public static CoreLoggingComponent.Factory factory() {
    return new Builder();
  }

  /**
   * Assignment order matters because each provider field is passed into later factories at the
   * moment of the call, so a field used before it is assigned would be captured as null. For
   * example, logFilterProvider needs all six of its inputs already set, and loggerFactoryProvider
   * needs logFilterProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreAnalyticsApi coreAnalyticsApi,
      final CoreLoggingDependencies coreLoggingDependencies,
      final ThreadingCoroutineApi threadingCoroutineApi) {
    this.logModeSourceProvider = new LogModeProvider(coreLoggingDependencies);
    // Not wrapped in DoubleCheck, so this component holds no single mode instance; each get goes
    // back through the factory.
    this.logModeProvider = LogModeFactory.create(logModeSourceProvider);
    this.logRepoModeSourceProvider = new LogRepoModeProvider(coreLoggingDependencies);
    this.logRepoModeProvider = LogRepoModeFactory.create(logRepoModeSourceProvider);
    this.analyticsProvider = new AnalyticsProvider(coreAnalyticsApi);
    this.coroutineDispatchersProvider = new CoroutineDispatchersProvider(threadingCoroutineApi);
    // DoubleCheck makes the repository a lazy singleton of this component: the first get builds it
    // from the coroutine dispatchers, and every later get returns that object. The log filter is
    // handed this same cached provider.
    this.logRepoProvider = DoubleCheck.provider(LogRepoFactory.create(coroutineDispatchersProvider));
    this.coreLoggerSourceProvider = new CoreLoggerProvider(coreLoggingDependencies);
    this.coreLoggerProvider = DoubleCheck.provider(CoreLoggerFactory.create(coreLoggerSourceProvider));
    this.logPrefixSourceProvider = new LogPrefixProvider(coreLoggingDependencies);
    this.logPrefixProvider = DoubleCheck.provider(LogPrefixFactory.create(logPrefixSourceProvider));
    // Cached like the repository; loggerFactoryProvider is built on this provider, so the single
    // LoggerFactory is backed by one filter provider.
    this.logFilterProvider = DoubleCheck.provider(LogFilterFactory.create(logModeProvider, logRepoModeProvider, analyticsProvider, logRepoProvider, coreLoggerProvider, logPrefixProvider));
    this.loggerFactoryProvider = DoubleCheck.provider(LoggerFactoryFactory.create(logFilterProvider));
  }

  @Override
  public LogRepository getLogRepo() {
    return logRepoProvider.get();
  }

  @Override
  public LoggerFactory getLoggerFactory() {
    return loggerFactoryProvider.get();
  }

  private static final class Builder implements CoreLoggingComponent.Factory {
    @Override
    public CoreLoggingComponent create(CoreAnalyticsApi coreAnalyticsApi,
        CoreLoggingDependencies coreLoggingDependencies,
        ThreadingCoroutineApi threadingCoroutineApi) {
      // Rejecting nulls here with a NullPointerException makes a missing input fail when the
      // component is created, not on the first lazy get.
      Preconditions.checkNotNull(coreAnalyticsApi);
      Preconditions.checkNotNull(coreLoggingDependencies);
      Preconditions.checkNotNull(threadingCoroutineApi);
      return new CoreLoggingComponentImpl(coreAnalyticsApi, coreLoggingDependencies, threadingCoroutineApi);
    }
  }

  /**
   * Forwards each get to the dependencies object with no caching and no null check, unlike the
   * analytics and dispatcher adapters below.
   */
  private static final class LogModeProvider implements Provider<LoggerFactory.LogMode> {
    private final CoreLoggingDependencies coreLoggingDependencies;

    LogModeProvider(CoreLoggingDependencies coreLoggingDependencies) {
      this.coreLoggingDependencies = coreLoggingDependencies;
    }

    @Override
    public LoggerFactory.LogMode get() {
      return coreLoggingDependencies.getLogMode();
    }
  }

  private static final class LogRepoModeProvider implements Provider<LoggerFactory.LogRepoMode> {
    private final CoreLoggingDependencies coreLoggingDependencies;

    LogRepoModeProvider(CoreLoggingDependencies coreLoggingDependencies) {
      this.coreLoggingDependencies = coreLoggingDependencies;
    }

    @Override
    public LoggerFactory.LogRepoMode get() {
      return coreLoggingDependencies.getLogRepoMode();
    }
  }

  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final CoreAnalyticsApi coreAnalyticsApi;

    AnalyticsProvider(CoreAnalyticsApi coreAnalyticsApi) {
      this.coreAnalyticsApi = coreAnalyticsApi;
    }

    @Override
    public Analytics get() {
      // checkNotNullFromComponent throws if the analytics API returns null, so a null never
      // reaches the log filter through this provider.
      return Preconditions.checkNotNullFromComponent(coreAnalyticsApi.getAnalytics());
    }
  }

  private static final class CoroutineDispatchersProvider implements Provider<CoroutineDispatchers> {
    private final ThreadingCoroutineApi threadingCoroutineApi;

    CoroutineDispatchersProvider(ThreadingCoroutineApi threadingCoroutineApi) {
      this.threadingCoroutineApi = threadingCoroutineApi;
    }

    @Override
    public CoroutineDispatchers get() {
      // Same null guard as for analytics; in this component the dispatchers are consumed only by
      // the log repository factory.
      return Preconditions.checkNotNullFromComponent(threadingCoroutineApi.getCoroutineDispatchers());
    }
  }

  /**
   * Plain pass-through like the mode adapters; the result is cached only by the DoubleCheck
   * wrapper around CoreLoggerFactory.
   */
  private static final class CoreLoggerProvider implements Provider<CoreLogger> {
    private final CoreLoggingDependencies coreLoggingDependencies;

    CoreLoggerProvider(CoreLoggingDependencies coreLoggingDependencies) {
      this.coreLoggingDependencies = coreLoggingDependencies;
    }

    @Override
    public CoreLogger get() {
      return coreLoggingDependencies.getCoreLogger();
    }
  }

  private static final class LogPrefixProvider implements Provider<LoggerFactory.LogPrefix> {
    private final CoreLoggingDependencies coreLoggingDependencies;

    LogPrefixProvider(CoreLoggingDependencies coreLoggingDependencies) {
      this.coreLoggingDependencies = coreLoggingDependencies;
    }

    @Override
    public LoggerFactory.LogPrefix get() {
      return coreLoggingDependencies.getLogPrefix();
    }
  }
}
