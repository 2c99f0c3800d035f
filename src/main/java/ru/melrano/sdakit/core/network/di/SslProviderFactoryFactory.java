/*
 * Supplies an SslProviderFactory for injection by delegating to
 * CoreNetworkModule.INSTANCE.provideSslProviderFactory with a Context and a LoggerFactory taken
 * from two providers. The get method reads both providers on every call, so no factory instance is
 * cached here.
 */
package ru.melrano.sdakit.core.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.core.network.di.domain.SslProviderFactory;

public final class SslProviderFactoryFactory implements Factory<SslProviderFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public SslProviderFactoryFactory(Provider<Context> contextProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {

    this.contextProvider = contextProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public SslProviderFactory get() {
    return proxyProvideSslProviderFactory(contextProvider.get(), loggerFactoryProvider.get());
  }

  public static SslProviderFactoryFactory create(Provider<Context> contextProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new SslProviderFactoryFactory(contextProvider, loggerFactoryProvider);
  }

  public static SslProviderFactory proxyProvideSslProviderFactory(Context context,
      LoggerFactory loggerFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands a null
    // to its caller.
    return Preconditions.checkNotNullFromProvides(CoreNetworkModule.INSTANCE.provideSslProviderFactory(context, loggerFactory));
  }
}
