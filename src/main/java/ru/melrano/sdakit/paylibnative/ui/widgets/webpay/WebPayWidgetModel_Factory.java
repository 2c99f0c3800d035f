/*
 * Builds WebPayWidgetModel instances for Dagger from five providers: payment model, router,
 * config, payment-way selector and coroutine dispatchers. The providers are stored as given and
 * read only when an instance is requested, so each dependency is resolved at that moment and not
 * when the factory is made.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.webpay;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers;
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig;
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter;
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWaySelector;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;

public final class WebPayWidgetModel_Factory implements Factory<WebPayWidgetModel> {
  private final Provider<PaymentModel> paymentModel;
  private final Provider<InternalPaylibRouter> router;
  private final Provider<NativeConfig> config;
  private final Provider<PaymentWaySelector> paymentWaySelector;
  private final Provider<CoroutineDispatchers> coroutineDispatchers;

  public WebPayWidgetModel_Factory(Provider<PaymentModel> paymentModel, Provider<InternalPaylibRouter> router, Provider<NativeConfig> config, Provider<PaymentWaySelector> paymentWaySelector, Provider<CoroutineDispatchers> coroutineDispatchers) {
    this.paymentModel = paymentModel;
    this.router = router;
    this.config = config;
    this.paymentWaySelector = paymentWaySelector;
    this.coroutineDispatchers = coroutineDispatchers;
  }

  /**
   * Calls each provider's get in constructor order and builds a new model on every call. Any
   * sharing of one model has to come from how this factory is wrapped or how its providers are set
   * up.
   */
  @Override
  public WebPayWidgetModel get() {
    return newInstance(paymentModel.get(), router.get(), config.get(), paymentWaySelector.get(), coroutineDispatchers.get());
  }

  public static WebPayWidgetModel_Factory create(Provider<PaymentModel> paymentModel, Provider<InternalPaylibRouter> router, Provider<NativeConfig> config, Provider<PaymentWaySelector> paymentWaySelector, Provider<CoroutineDispatchers> coroutineDispatchers) {
    return new WebPayWidgetModel_Factory(paymentModel, router, config, paymentWaySelector, coroutineDispatchers);
  }

  /**
   * Builds the model straight from ready instances without touching any provider; get delegates
   * here once it has resolved all five.
   */
  public static WebPayWidgetModel newInstance(PaymentModel paymentModel, InternalPaylibRouter router, NativeConfig config, PaymentWaySelector paymentWaySelector, CoroutineDispatchers coroutineDispatchers) {
    return new WebPayWidgetModel(paymentModel, router, config, paymentWaySelector, coroutineDispatchers);
  }
}
