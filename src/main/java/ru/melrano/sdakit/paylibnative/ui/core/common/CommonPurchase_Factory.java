/*
 * Dagger factory for CommonPurchase that keeps providers for the dispatchers and the LoggerFactory
 * and reads both only when get runs; create matches the constructor.
 */
package ru.melrano.sdakit.paylibnative.ui.core.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers;
import ru.melrano.sdakit.core.logging.domain.LoggerFactory;

public final class CommonPurchase_Factory implements Factory<CommonPurchase> {
  private final Provider<CoroutineDispatchers> dispatchers;
  private final Provider<LoggerFactory> loggerFactory;

  public CommonPurchase_Factory(Provider<CoroutineDispatchers> dispatchers, Provider<LoggerFactory> loggerFactory) {
    this.dispatchers = dispatchers;
    this.loggerFactory = loggerFactory;
  }

  @Override
  public CommonPurchase get() {
    // Unlike most factories here, this one has no static newInstance, so get is its only
    // construction path, and each call builds a new CommonPurchase.
    return new CommonPurchase(dispatchers.get(), loggerFactory.get());
  }

  public static CommonPurchase_Factory create(Provider<CoroutineDispatchers> dispatchers, Provider<LoggerFactory> loggerFactory) {
    return new CommonPurchase_Factory(dispatchers, loggerFactory);
  }
}
