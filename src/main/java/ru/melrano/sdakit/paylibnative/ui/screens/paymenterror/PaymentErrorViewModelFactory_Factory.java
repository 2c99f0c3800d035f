/*
 * Builds PaymentErrorViewModel through Dagger's Factory interface. The factory stores three
 * providers, and each get call resolves all three and constructs a new ViewModel from them.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.paymenterror;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.analytics.domain.Analytics;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter;

public final class PaymentErrorViewModelFactory_Factory implements Factory<PaymentErrorViewModel> {
  private final Provider<Analytics> analytics;
  private final Provider<FinishCodeReceiver> finishCodeReceiver;
  private final Provider<InternalPaylibRouter> router;

  public PaymentErrorViewModelFactory_Factory(Provider<Analytics> analytics, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<InternalPaylibRouter> router) {
    this.analytics = analytics;
    this.finishCodeReceiver = finishCodeReceiver;
    this.router = router;
  }

  @Override
  public PaymentErrorViewModel get() {
    // The arguments are resolved left to right: analytics, then finishCodeReceiver, then router.
    // If one provider throws, the ones after it are not called.
    return new PaymentErrorViewModel(analytics.get(), finishCodeReceiver.get(), router.get());
  }

  /**
   * Forwards the three providers to the constructor unchanged and resolves none of them.
   */
  public static PaymentErrorViewModelFactory_Factory create(Provider<Analytics> analytics, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<InternalPaylibRouter> router) {
    return new PaymentErrorViewModelFactory_Factory(analytics, finishCodeReceiver, router);
  }
}
