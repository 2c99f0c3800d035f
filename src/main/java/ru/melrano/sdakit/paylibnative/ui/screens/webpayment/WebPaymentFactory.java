package ru.melrano.sdakit.paylibnative.ui.screens.webpayment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

/**
 * Supplies WebPaymentScreen. Every get() resolves both providers again and constructs a new
 * screen. Router receives this through a provider and resolves it later.
 */
public final class WebPaymentFactory implements Factory<WebPaymentScreen> {
  private final Provider<ViewModelFactory> hostProvider;

  private final Provider<CommonDependencies> commonProvider;

  public WebPaymentFactory(Provider<ViewModelFactory> hostProvider,
      Provider<CommonDependencies> commonProvider) {
    this.hostProvider = hostProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public WebPaymentScreen get() {
    return newInstance(hostProvider.get(), commonProvider.get());
  }

  public static WebPaymentFactory create(Provider<ViewModelFactory> hostProvider,
      Provider<CommonDependencies> commonProvider) {
    return new WebPaymentFactory(hostProvider, commonProvider);
  }

  /**
   * Despite their names, both parameters are resolved instances, not providers. They are passed
   * straight to the screen's constructor in the same order.
   */
  public static WebPaymentScreen newInstance(ViewModelFactory hostProvider,
      CommonDependencies commonProvider) {
    return new WebPaymentScreen(hostProvider, commonProvider);
  }
}
