package ru.melrano.sdakit.paylibnative.ui.screens.invoice;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

/**
 * Supplies InvoiceScreen. Every get() resolves both providers again and constructs a new screen,
 * so no instance is shared between calls.
 */
public final class InvoiceFactory implements Factory<InvoiceScreen> {
  private final Provider<ViewModelFactory> hostProvider;

  private final Provider<CommonDependencies> commonProvider;

  public InvoiceFactory(Provider<ViewModelFactory> hostProvider,
      Provider<CommonDependencies> commonProvider) {
    this.hostProvider = hostProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public InvoiceScreen get() {
    return newInstance(hostProvider.get(), commonProvider.get());
  }

  public static InvoiceFactory create(Provider<ViewModelFactory> hostProvider,
      Provider<CommonDependencies> commonProvider) {
    return new InvoiceFactory(hostProvider, commonProvider);
  }

  /**
   * Despite their names, both parameters are resolved instances, not providers. They are passed
   * straight to the screen's constructor.
   */
  public static InvoiceScreen newInstance(ViewModelFactory hostProvider,
      CommonDependencies commonProvider) {
    return new InvoiceScreen(hostProvider, commonProvider);
  }
}
