/*
 * Supplies InvoiceScreen instances to Dagger. The two stored providers are resolved on every get
 * call, and the results pass through newInstance to the screen's constructor, so each call yields
 * a new screen.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.invoice;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

public final class InvoiceFactory implements Factory<InvoiceScreen> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommonDependencies> commonProvider;

  public InvoiceFactory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonDependencies> commonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonProvider = commonProvider;
  }

  /**
   * Nothing is cached: both providers are queried on each call, and any reuse of the view-model
   * factory or common dependencies comes from how those providers are bound.
   */
  @Override
  public InvoiceScreen get() {
    return newInstance(viewModelFactoryProvider.get(), commonProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static InvoiceFactory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonDependencies> commonProvider) {
    return new InvoiceFactory(viewModelFactoryProvider, commonProvider);
  }

  /**
   * Both parameters are passed straight to the screen's constructor.
   */
  public static InvoiceScreen newInstance(ViewModelFactory viewModelFactory,
      CommonDependencies commonDependencies) {
    return new InvoiceScreen(viewModelFactory, commonDependencies);
  }
}
