/*
 * Dagger factory that creates a new LogRepository on each get(), using the CoroutineDispatchers
 * from its provider.
 */
package ru.melrano.sdakit.core.logging.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers;
import ru.melrano.sdakit.core.logging.domain.LogRepository;

public final class LogRepoFactory implements Factory<LogRepository> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public LogRepoFactory(Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LogRepository get() {
    // Repositories from separate calls are separate objects, so sharing one means reusing the same
    // returned instance.
    return newInstance(dispatchersProvider.get());
  }

  public static LogRepoFactory create(Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LogRepoFactory(dispatchersProvider);
  }

  public static LogRepository newInstance(CoroutineDispatchers dispatchers) {
    return new LogRepository(dispatchers);
  }
}
