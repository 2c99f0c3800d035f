/*
 * Dagger Factory for PaymentSuccessViewModel. The constructor, or the static create() that wraps
 * it, only stores six providers; each get() then resolves every provider once and hands the values
 * to a new view model.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.paymentsuccess;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers;
import ru.melrano.sdakit.core.analytics.domain.Analytics;
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;

public final class PaymentSuccessViewModelFactory_Factory implements Factory<PaymentSuccessViewModel> {
  private final Provider<Analytics> analytics;
  private final Provider<CoroutineDispatchers> dispatchers;
  private final Provider<PaymentModel> model;
  private final Provider<FinishCodeReceiver> finishCodeReceiver;
  private final Provider<InternalPaylibRouter> router;
  private final Provider<NativeConfig> config;

  /**
   * Nothing is resolved here, so a dependency that throws while being provided fails at get()
   * rather than at wiring.
   */
  public PaymentSuccessViewModelFactory_Factory(Provider<Analytics> analytics, Provider<CoroutineDispatchers> dispatchers, Provider<PaymentModel> model, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<InternalPaylibRouter> router, Provider<NativeConfig> config) {
    this.analytics = analytics;
    this.dispatchers = dispatchers;
    this.model = model;
    this.finishCodeReceiver = finishCodeReceiver;
    this.router = router;
    this.config = config;
  }

  @Override
  public PaymentSuccessViewModel get() {
    // Arguments follow the view model's constructor order: analytics, dispatchers, model,
    // finishCodeReceiver, router, config; a new instance is returned on every call.
    return new PaymentSuccessViewModel(analytics.get(), dispatchers.get(), model.get(), finishCodeReceiver.get(), router.get(), config.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point for wiring the six providers.
   */
  public static PaymentSuccessViewModelFactory_Factory create(Provider<Analytics> analytics, Provider<CoroutineDispatchers> dispatchers, Provider<PaymentModel> model, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<InternalPaylibRouter> router, Provider<NativeConfig> config) {
    return new PaymentSuccessViewModelFactory_Factory(analytics, dispatchers, model, finishCodeReceiver, router, config);
  }
}
