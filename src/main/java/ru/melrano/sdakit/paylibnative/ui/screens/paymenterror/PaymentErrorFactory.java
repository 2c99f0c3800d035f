/*
 * Supplies PaymentErrorScreen instances to Dagger. The factory holds providers for the view-model
 * factory and common dependencies. get resolves both on every call and passes them through
 * newInstance to the screen's constructor, so no screen instance is ever reused by this class.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.paymenterror;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

public final class PaymentErrorFactory implements Factory<PaymentErrorScreen> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommonDependencies> commonProvider;

  public PaymentErrorFactory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonDependencies> commonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonProvider = commonProvider;
  }

  /**
   * Resolves the view-model factory first and the common dependencies second, then builds a fresh
   * screen; there is no caching in between calls.
   */
  @Override
  public PaymentErrorScreen get() {
    return newInstance(viewModelFactoryProvider.get(), commonProvider.get());
  }

  /**
   * Stores the providers only; resolution is deferred until get.
   */
  public static PaymentErrorFactory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonDependencies> commonProvider) {
    return new PaymentErrorFactory(viewModelFactoryProvider, commonProvider);
  }

  /**
   * Both parameters are passed straight to the screen's constructor in the same order.
   */
  public static PaymentErrorScreen newInstance(ViewModelFactory viewModelFactory,
      CommonDependencies commonDependencies) {
    return new PaymentErrorScreen(viewModelFactory, commonDependencies);
  }
}
