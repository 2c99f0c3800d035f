/*
 * Supplies the result screen of this package to Dagger. Providers for the view-model factory and
 * the common dependencies are stored at construction. Each get resolves both and passes them
 * through newInstance to the screen's constructor, producing a new screen per call.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.sberpayresult;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

public final class SberPayResultFactory implements Factory<SberPayResultScreen> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommonDependencies> commonProvider;

  public SberPayResultFactory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonDependencies> commonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonProvider = commonProvider;
  }

  /**
   * Both providers are queried afresh on each call, so repeated calls never hand back the same
   * screen object; sharing of the arguments depends only on their bindings.
   */
  @Override
  public SberPayResultScreen get() {
    return newInstance(viewModelFactoryProvider.get(), commonProvider.get());
  }

  /**
   * Keeps the providers without resolving them, so creation stays cheap.
   */
  public static SberPayResultFactory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonDependencies> commonProvider) {
    return new SberPayResultFactory(viewModelFactoryProvider, commonProvider);
  }

  /**
   * Both parameters are passed straight to the screen's constructor in the same order.
   */
  public static SberPayResultScreen newInstance(ViewModelFactory viewModelFactory,
      CommonDependencies commonDependencies) {
    return new SberPayResultScreen(viewModelFactory, commonDependencies);
  }
}
