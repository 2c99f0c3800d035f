/*
 * Supplies PaymentScreen instances to Dagger. A get call resolves the stored view-model factory
 * and common dependencies providers, then hands both to newInstance, which calls the screen's
 * constructor. A new screen is built each time.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

public final class PaymentFactory implements Factory<PaymentScreen> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommonDependencies> commonProvider;

  public PaymentFactory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonDependencies> commonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonProvider = commonProvider;
  }

  /**
   * Neither provider is called before this point; each call resolves both again rather than
   * reusing earlier results.
   */
  @Override
  public PaymentScreen get() {
    return newInstance(viewModelFactoryProvider.get(), commonProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; no dependency is fetched here.
   */
  public static PaymentFactory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonDependencies> commonProvider) {
    return new PaymentFactory(viewModelFactoryProvider, commonProvider);
  }

  /**
   * Both parameters are passed straight to the screen's constructor.
   */
  public static PaymentScreen newInstance(ViewModelFactory viewModelFactory,
      CommonDependencies commonDependencies) {
    return new PaymentScreen(viewModelFactory, commonDependencies);
  }
}
