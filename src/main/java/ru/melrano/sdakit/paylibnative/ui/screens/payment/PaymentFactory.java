package ru.melrano.sdakit.paylibnative.ui.screens.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

/**
 * Supplies PaymentScreen. Every get() resolves both providers again and constructs a new screen,
 * so no instance is shared between calls.
 */
public final class PaymentFactory implements Factory<PaymentScreen> {
  private final Provider<ViewModelFactory> hostProvider;

  private final Provider<CommonDependencies> commonProvider;

  public PaymentFactory(Provider<ViewModelFactory> hostProvider,
      Provider<CommonDependencies> commonProvider) {
    this.hostProvider = hostProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public PaymentScreen get() {
    return newInstance(hostProvider.get(), commonProvider.get());
  }

  public static PaymentFactory create(Provider<ViewModelFactory> hostProvider,
      Provider<CommonDependencies> commonProvider) {
    return new PaymentFactory(hostProvider, commonProvider);
  }

  /**
   * Despite their names, both parameters are resolved instances, not providers. They are passed
   * straight to the screen's constructor.
   */
  public static PaymentScreen newInstance(ViewModelFactory hostProvider,
      CommonDependencies commonProvider) {
    return new PaymentScreen(hostProvider, commonProvider);
  }
}
