/*
 * Builds PaymentViewModel through Dagger's Factory interface. The constructor, or create, stores
 * seven providers without resolving them. Each get call resolves all seven and passes the results
 * to a new PaymentViewModel in the same order as its parameters, which start with analytics rather
 * than model.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.analytics.domain.Analytics;
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.models.PurchaseModels;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher;
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;

public final class PaymentViewModelFactory_Factory implements Factory<PaymentViewModel> {
  /**
   * The field order follows the ViewModel's parameters, with analytics first. Code that copies
   * another screen's factory must not assume model comes first here.
   */
  private final Provider<Analytics> analytics;
  private final Provider<PaymentModel> model;
  private final Provider<PurchaseModels> purchaseModels;
  private final Provider<FinishCodeReceiver> finishCodeReceiver;
  private final Provider<InternalPaylibRouter> router;
  private final Provider<Launcher> launcher;
  private final Provider<NativeConfig> config;

  public PaymentViewModelFactory_Factory(Provider<Analytics> analytics, Provider<PaymentModel> model, Provider<PurchaseModels> purchaseModels, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<InternalPaylibRouter> router, Provider<Launcher> launcher, Provider<NativeConfig> config) {
    this.analytics = analytics;
    this.model = model;
    this.purchaseModels = purchaseModels;
    this.finishCodeReceiver = finishCodeReceiver;
    this.router = router;
    this.launcher = launcher;
    this.config = config;
  }

  @Override
  public PaymentViewModel get() {
    // Java evaluates the arguments left to right, so analytics is resolved first and config last.
    // An exception from any provider stops construction before the remaining providers are called.
    return new PaymentViewModel(analytics.get(), model.get(), purchaseModels.get(), finishCodeReceiver.get(), router.get(), launcher.get(), config.get());
  }

  /**
   * Forwards the seven providers to the constructor in the same order and resolves none of them.
   */
  public static PaymentViewModelFactory_Factory create(Provider<Analytics> analytics, Provider<PaymentModel> model, Provider<PurchaseModels> purchaseModels, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<InternalPaylibRouter> router, Provider<Launcher> launcher, Provider<NativeConfig> config) {
    return new PaymentViewModelFactory_Factory(analytics, model, purchaseModels, finishCodeReceiver, router, launcher, config);
  }
}
