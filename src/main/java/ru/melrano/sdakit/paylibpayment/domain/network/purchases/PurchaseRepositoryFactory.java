/*
 * Builds PurchaseRepository objects for Dagger's Factory interface from three injected providers:
 * a network data source, payment info and a logger factory. get() takes one value from each
 * provider and passes them to newInstance, which calls the constructor; create only wraps the
 * providers without resolving them.
 */
package ru.melrano.sdakit.paylibpayment.domain.network.purchases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.paylibpayment.domain.info.PaymentInfo;
import ru.melrano.sdakit.paylibpayment.domain.network.data.NetworkDataSource;

public final class PurchaseRepositoryFactory implements Factory<PurchaseRepository> {
  private final Provider<NetworkDataSource> dataSourceProvider;

  private final Provider<PaymentInfo> paymentInfoProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public PurchaseRepositoryFactory(Provider<NetworkDataSource> dataSourceProvider,
      Provider<PaymentInfo> paymentInfoProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.paymentInfoProvider = paymentInfoProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public PurchaseRepository get() {
    // Providers are read only here, not at construction, so each call resolves them again and
    // returns a new repository; the argument order must match the constructor's.
    return newInstance(dataSourceProvider.get(), paymentInfoProvider.get(), loggerFactoryProvider.get());
  }

  public static PurchaseRepositoryFactory create(Provider<NetworkDataSource> dataSourceProvider,
        Provider<PaymentInfo> paymentInfoProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    return new PurchaseRepositoryFactory(dataSourceProvider, paymentInfoProvider, loggerFactoryProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build a repository without providers.
   */
  public static PurchaseRepository newInstance(NetworkDataSource dataSource, PaymentInfo paymentInfo,
      LoggerFactory loggerFactory) {
    return new PurchaseRepository(dataSource, paymentInfo, loggerFactory);
  }
}
