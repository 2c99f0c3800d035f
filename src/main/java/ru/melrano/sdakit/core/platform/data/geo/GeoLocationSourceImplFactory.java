/*
 * Dagger factory that keeps providers for a Context and a LoggerFactory and reads them only when
 * get runs, not when the factory is built. create and the constructor do the same thing, and
 * newInstance builds the object from values already at hand.
 */
package ru.melrano.sdakit.core.platform.data.geo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;

public final class GeoLocationSourceImplFactory implements Factory<GeoLocationSourceImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<LoggerFactory> loggerFactoryProvider;

  public GeoLocationSourceImplFactory(Provider<Context> contextProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    this.contextProvider = contextProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public GeoLocationSourceImpl get() {
    // Each call reads both providers again and returns a new object; any sharing comes from a
    // scoping wrapper around this factory.
    return newInstance(contextProvider.get(), loggerFactoryProvider.get());
  }

  public static GeoLocationSourceImplFactory create(Provider<Context> contextProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    return new GeoLocationSourceImplFactory(contextProvider, loggerFactoryProvider);
  }

  public static GeoLocationSourceImpl newInstance(Context context, LoggerFactory loggerFactory) {
    return new GeoLocationSourceImpl(context, loggerFactory);
  }
}
