/*
 * Dagger Factory that builds a PaymentSuccessScreen from a ViewModelFactory provider and a
 * CommonDependencies provider; create() wraps the two providers, and each get() reads both and
 * constructs a new screen.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.paymentsuccess;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

public final class PaymentSuccessFactory_Factory implements Factory<PaymentSuccessScreen> {
  private final Provider<ViewModelFactory> viewModelFactory;
  private final Provider<CommonDependencies> commonDependencies;

  public PaymentSuccessFactory_Factory(Provider<ViewModelFactory> viewModelFactory, Provider<CommonDependencies> commonDependencies) {
    this.viewModelFactory = viewModelFactory;
    this.commonDependencies = commonDependencies;
  }

  @Override
  public PaymentSuccessScreen get() {
    // Providers are read in constructor order and no screen is cached, so two get() calls yield
    // two distinct fragments.
    return new PaymentSuccessScreen(viewModelFactory.get(), commonDependencies.get());
  }

  public static PaymentSuccessFactory_Factory create(Provider<ViewModelFactory> viewModelFactory, Provider<CommonDependencies> commonDependencies) {
    return new PaymentSuccessFactory_Factory(viewModelFactory, commonDependencies);
  }
}
