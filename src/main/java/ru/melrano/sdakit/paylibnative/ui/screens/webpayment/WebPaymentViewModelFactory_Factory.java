/*
 * Dagger Factory for WebPaymentViewModel. It holds one provider per constructor parameter, eight
 * in all; the constructor and the static create() only store them, and get() resolves each
 * provider once per call and builds a new view model from the results.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.webpayment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers;
import ru.melrano.sdakit.core.analytics.domain.Analytics;
import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.models.PurchaseModels;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher;
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;

public final class WebPaymentViewModelFactory_Factory implements Factory<WebPaymentViewModel> {
  private final Provider<PaymentModel> model;
  private final Provider<PurchaseModels> purchaseModels;
  private final Provider<FinishCodeReceiver> finishCodeReceiver;
  private final Provider<Analytics> analytics;
  private final Provider<InternalPaylibRouter> router;
  private final Provider<Launcher> launcher;
  private final Provider<LoggerFactory> loggerFactory;
  private final Provider<CoroutineDispatchers> dispatchers;

  /**
   * No provider is called here; any exception a provider throws surfaces only when get() runs.
   */
  public WebPaymentViewModelFactory_Factory(Provider<PaymentModel> model, Provider<PurchaseModels> purchaseModels, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<Analytics> analytics, Provider<InternalPaylibRouter> router, Provider<Launcher> launcher, Provider<LoggerFactory> loggerFactory, Provider<CoroutineDispatchers> dispatchers) {
    this.model = model;
    this.purchaseModels = purchaseModels;
    this.finishCodeReceiver = finishCodeReceiver;
    this.analytics = analytics;
    this.router = router;
    this.launcher = launcher;
    this.loggerFactory = loggerFactory;
    this.dispatchers = dispatchers;
  }

  @Override
  public WebPaymentViewModel get() {
    // Java evaluates these left to right, so providers are resolved in the view model's parameter
    // order: model, purchaseModels, finishCodeReceiver, analytics, router, launcher,
    // loggerFactory, dispatchers. All eight types differ, so swapping any two arguments fails to
    // compile.
    return new WebPaymentViewModel(model.get(), purchaseModels.get(), finishCodeReceiver.get(), analytics.get(), router.get(), launcher.get(), loggerFactory.get(), dispatchers.get());
  }

  /**
   * Static counterpart of the constructor taking the same eight providers in the same order.
   */
  public static WebPaymentViewModelFactory_Factory create(Provider<PaymentModel> model, Provider<PurchaseModels> purchaseModels, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<Analytics> analytics, Provider<InternalPaylibRouter> router, Provider<Launcher> launcher, Provider<LoggerFactory> loggerFactory, Provider<CoroutineDispatchers> dispatchers) {
    return new WebPaymentViewModelFactory_Factory(model, purchaseModels, finishCodeReceiver, analytics, router, launcher, loggerFactory, dispatchers);
  }
}
