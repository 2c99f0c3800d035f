/*
 * Dagger Factory for SberPayResultViewModel: it stores five providers at construction, and each
 * get() resolves all of them once and passes the values to a new view model.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.sberpayresult;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.analytics.domain.Analytics;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.models.PurchaseModels;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher;
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;

public final class SberPayResultViewModelFactory_Factory implements Factory<SberPayResultViewModel> {
  private final Provider<Analytics> analytics;
  private final Provider<PaymentModel> model;
  private final Provider<InternalPaylibRouter> router;
  private final Provider<Launcher> launcher;
  private final Provider<PurchaseModels> purchaseModels;

  /**
   * Only stores providers; resolution, and any exception a provider throws, is deferred to get().
   */
  public SberPayResultViewModelFactory_Factory(Provider<Analytics> analytics, Provider<PaymentModel> model, Provider<InternalPaylibRouter> router, Provider<Launcher> launcher, Provider<PurchaseModels> purchaseModels) {
    this.analytics = analytics;
    this.model = model;
    this.router = router;
    this.launcher = launcher;
    this.purchaseModels = purchaseModels;
  }

  @Override
  public SberPayResultViewModel get() {
    // Argument order is analytics, model, router, launcher, purchaseModels, matching the Kotlin
    // constructor; every call yields a distinct instance.
    return new SberPayResultViewModel(analytics.get(), model.get(), router.get(), launcher.get(), purchaseModels.get());
  }

  /**
   * Static equivalent of the constructor for wiring the five providers.
   */
  public static SberPayResultViewModelFactory_Factory create(Provider<Analytics> analytics, Provider<PaymentModel> model, Provider<InternalPaylibRouter> router, Provider<Launcher> launcher, Provider<PurchaseModels> purchaseModels) {
    return new SberPayResultViewModelFactory_Factory(analytics, model, router, launcher, purchaseModels);
  }
}
