/*
 * Builds LoadingViewModel through Dagger's Factory interface. The constructor, or create, only
 * stores eight providers, one for each ViewModel parameter. Each get call resolves all of them at
 * that moment and constructs a new LoadingViewModel, so whether the collaborators are shared or
 * new depends on the providers.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibSberPayReturnDeepLinkProvider;
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig;
import ru.melrano.sdakit.paylibnative.ui.core.purchase.models.PurchaseStateModels;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver;
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher;
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter;
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel;

public final class LoadingViewModelFactory_Factory implements Factory<LoadingViewModel> {
  /**
   * The fields follow the ViewModel's parameter order. Keeping that order aligned across the
   * fields, constructor, create and get avoids passing a provider's value into the wrong slot.
   */
  private final Provider<PaymentModel> model;
  private final Provider<PurchaseStateModels> purchaseStateModels;
  private final Provider<FinishCodeReceiver> finishCodeReceiver;
  private final Provider<Launcher> launcher;
  private final Provider<InternalPaylibRouter> router;
  private final Provider<NativeConfig> config;
  private final Provider<PaylibSberPayReturnDeepLinkProvider> deepLinkProvider;
  private final Provider<LoggerFactory> loggerFactory;

  public LoadingViewModelFactory_Factory(Provider<PaymentModel> model, Provider<PurchaseStateModels> purchaseStateModels, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<Launcher> launcher, Provider<InternalPaylibRouter> router, Provider<NativeConfig> config, Provider<PaylibSberPayReturnDeepLinkProvider> deepLinkProvider, Provider<LoggerFactory> loggerFactory) {
    this.model = model;
    this.purchaseStateModels = purchaseStateModels;
    this.finishCodeReceiver = finishCodeReceiver;
    this.launcher = launcher;
    this.router = router;
    this.config = config;
    this.deepLinkProvider = deepLinkProvider;
    this.loggerFactory = loggerFactory;
  }

  @Override
  public LoadingViewModel get() {
    // The arguments are resolved left to right, from model through loggerFactory. A provider that
    // throws prevents the later ones from being called, and no ViewModel is returned.
    return new LoadingViewModel(model.get(), purchaseStateModels.get(), finishCodeReceiver.get(), launcher.get(), router.get(), config.get(), deepLinkProvider.get(), loggerFactory.get());
  }

  /**
   * Forwards the eight providers unchanged to the constructor; nothing is resolved until get runs.
   */
  public static LoadingViewModelFactory_Factory create(Provider<PaymentModel> model, Provider<PurchaseStateModels> purchaseStateModels, Provider<FinishCodeReceiver> finishCodeReceiver, Provider<Launcher> launcher, Provider<InternalPaylibRouter> router, Provider<NativeConfig> config, Provider<PaylibSberPayReturnDeepLinkProvider> deepLinkProvider, Provider<LoggerFactory> loggerFactory) {
    return new LoadingViewModelFactory_Factory(model, purchaseStateModels, finishCodeReceiver, launcher, router, config, deepLinkProvider, loggerFactory);
  }
}
