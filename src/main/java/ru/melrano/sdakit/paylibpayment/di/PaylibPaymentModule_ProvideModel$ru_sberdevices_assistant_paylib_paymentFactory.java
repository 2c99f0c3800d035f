/*
 * Adapts the PaymentModel method of PaymentProviders to Dagger's Factory interface. Four providers
 * are stored: the invoice network client, coroutine dispatchers, feature flags and logger factory.
 * Each get call resolves all four and passes them through the static provide method to
 * PaymentProviders.INSTANCE.provideModel. The returned model is checked with
 * Preconditions.checkNotNullFromProvides, so a null return fails at this point with a
 * NullPointerException.
 */
package ru.melrano.sdakit.paylibpayment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers;
import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.paylibpayment.api.config.PayLibPaymentFeatureFlags;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;
import ru.melrano.sdakit.paylibpayment.api.network.invoice.InvoiceNetworkClient;

public final class PaylibPaymentModule_ProvideModel$ru_sberdevices_assistant_paylib_paymentFactory implements Factory<PaymentModel> {
  /**
   * Only the injected invoice client is held as a provider here; how that client is built is
   * decided by its own binding.
   */
  private final Provider<InvoiceNetworkClient> invoiceClientProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PayLibPaymentFeatureFlags> featureFlagsProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public PaylibPaymentModule_ProvideModel$ru_sberdevices_assistant_paylib_paymentFactory(
      Provider<InvoiceNetworkClient> invoiceClientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PayLibPaymentFeatureFlags> featureFlagsProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.invoiceClientProvider = invoiceClientProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  /**
   * Stores the four providers unchanged; no model is built and no provider is called until get.
   */
  public static PaylibPaymentModule_ProvideModel$ru_sberdevices_assistant_paylib_paymentFactory create(
      Provider<InvoiceNetworkClient> invoiceClientProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PayLibPaymentFeatureFlags> featureFlagsProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new PaylibPaymentModule_ProvideModel$ru_sberdevices_assistant_paylib_paymentFactory(invoiceClientProvider, dispatchersProvider, featureFlagsProvider, loggerFactoryProvider);
  }

  /**
   * Static, so the model can be built from plain values without a factory object. The parameters
   * are forwarded in the same order they are declared: client, dispatchers, feature flags, then
   * logger factory.
   */
  public static PaymentModel provideModel$ru_sberdevices_assistant_paylib_payment(InvoiceNetworkClient client,
      CoroutineDispatchers coroutineDispatchers, PayLibPaymentFeatureFlags featureFlags,
      LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(PaymentProviders.INSTANCE.provideModel(client, coroutineDispatchers, featureFlags, loggerFactory));
  }

  /**
   * Resolves the four providers in field order on every call and requests a new model from
   * PaymentProviders each time, since this class keeps no result.
   */
  @Override
  public PaymentModel get() {
    return provideModel$ru_sberdevices_assistant_paylib_payment(invoiceClientProvider.get(), dispatchersProvider.get(), featureFlagsProvider.get(), loggerFactoryProvider.get());
  }
}
