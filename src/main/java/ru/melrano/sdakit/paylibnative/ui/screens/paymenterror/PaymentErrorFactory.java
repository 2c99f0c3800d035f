package ru.melrano.sdakit.paylibnative.ui.screens.paymenterror;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

/**
 * Supplies PaymentErrorScreen. Every get() resolves both providers again and constructs a new
 * screen, so no instance is shared between calls.
 */
public final class PaymentErrorFactory implements Factory<PaymentErrorScreen> {
  private final Provider<ViewModelFactory> hostProvider;

  private final Provider<CommonDependencies> commonProvider;

  public PaymentErrorFactory(Provider<ViewModelFactory> hostProvider,
      Provider<CommonDependencies> commonProvider) {
    this.hostProvider = hostProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public PaymentErrorScreen get() {
    return newInstance(hostProvider.get(), commonProvider.get());
  }

  public static PaymentErrorFactory create(Provider<ViewModelFactory> hostProvider,
      Provider<CommonDependencies> commonProvider) {
    return new PaymentErrorFactory(hostProvider, commonProvider);
  }

  /**
   * Despite their names, both parameters are resolved instances, not providers. They are passed
   * straight to the screen's constructor in the same order.
   */
  public static PaymentErrorScreen newInstance(ViewModelFactory hostProvider,
      CommonDependencies commonProvider) {
    return new PaymentErrorScreen(hostProvider, commonProvider);
  }
}
