/*
 * Supplies WebPaymentScreen instances to Dagger. The two stored providers are resolved on each get
 * call and passed through newInstance to the screen's constructor. A provider built from this
 * factory can be handed to the Router factory, which forwards it uncalled.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.webpayment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

public final class WebPaymentFactory implements Factory<WebPaymentScreen> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommonDependencies> commonProvider;

  public WebPaymentFactory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonDependencies> commonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonProvider = commonProvider;
  }

  /**
   * Resolves the view-model factory and common dependencies only when a screen is actually
   * requested, and again on every request.
   */
  @Override
  public WebPaymentScreen get() {
    return newInstance(viewModelFactoryProvider.get(), commonProvider.get());
  }

  /**
   * Only captures the providers; no screen or dependency is created here.
   */
  public static WebPaymentFactory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonDependencies> commonProvider) {
    return new WebPaymentFactory(viewModelFactoryProvider, commonProvider);
  }

  /**
   * Both parameters are passed straight to the screen's constructor in the same order.
   */
  public static WebPaymentScreen newInstance(ViewModelFactory viewModelFactory,
      CommonDependencies commonDependencies) {
    return new WebPaymentScreen(viewModelFactory, commonDependencies);
  }
}
