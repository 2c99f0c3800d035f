/*
 * Wires the payment module by hand behind the PaylibPaymentApi contract. The constructor wraps
 * each passed-in object in an InstanceFactory, which returns that same object on every get. It
 * then wraps the model and purchase-repository factories in DoubleCheck, so each one is built on
 * its first get and cached for the life of this component.
 */
package ru.melrano.sdakit.paylibpayment.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers;
import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.paylibpayment.api.config.PayLibPaymentFeatureFlags;
import ru.melrano.sdakit.paylibpayment.api.di.PaylibPaymentApi;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;
import ru.melrano.sdakit.paylibpayment.api.network.invoice.InvoiceNetworkClient;
import ru.melrano.sdakit.paylibpayment.api.network.purchases.PurchasesNetworkClient;
import ru.melrano.sdakit.paylibpayment.domain.info.PaymentInfo;
import ru.melrano.sdakit.paylibpayment.domain.network.data.NetworkDataSource;
import ru.melrano.sdakit.paylibpayment.domain.network.purchases.PurchaseRepository;
import ru.melrano.sdakit.paylibpayment.domain.network.purchases.PurchaseRepositoryFactory;

public final class PaylibPaymentComponentImpl implements PaylibPaymentApi {
  private final Provider<PaymentModel> modelProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  public PaylibPaymentComponentImpl(InvoiceNetworkClient invoiceClient,
      CoroutineDispatchers dispatchers, PayLibPaymentFeatureFlags featureFlags,
      LoggerFactory loggerFactory, NetworkDataSource dataSource, PaymentInfo paymentInfo) {
    // Both graphs share this one provider, so they receive the same LoggerFactory.
    Provider<LoggerFactory> loggerFactoryProvider = InstanceFactory.create(loggerFactory);
    this.modelProvider = DoubleCheck.provider(PaylibPaymentModule_ProvideModel$ru_sberdevices_assistant_paylib_paymentFactory.create(InstanceFactory.create(invoiceClient), InstanceFactory.create(dispatchers), InstanceFactory.create(featureFlags), loggerFactoryProvider));
    this.purchaseRepositoryProvider = DoubleCheck.provider(PurchaseRepositoryFactory.create(InstanceFactory.create(dataSource), InstanceFactory.create(paymentInfo), loggerFactoryProvider));
  }

  /**
   * Returns the same PaymentModel on every call for this component, because DoubleCheck caches the
   * first instance it builds.
   */
  @Override
  public PaymentModel getModel() {
    return modelProvider.get();
  }

  /**
   * The PurchaseRepository serves as the purchases client, and repeated calls return one cached
   * instance.
   */
  @Override
  public PurchasesNetworkClient getPurchasesNetworkClient() {
    return purchaseRepositoryProvider.get();
  }
}
