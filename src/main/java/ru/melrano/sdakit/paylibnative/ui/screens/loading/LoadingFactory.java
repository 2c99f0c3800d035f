/*
 * Supplies LoadingScreen instances to Dagger. The constructor or create keeps a view-model factory
 * provider and a common dependencies provider. Each get call resolves both and builds a new screen
 * from them through newInstance.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

public final class LoadingFactory implements Factory<LoadingScreen> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommonDependencies> commonProvider;

  public LoadingFactory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonDependencies> commonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonProvider = commonProvider;
  }

  /**
   * Both providers are asked again on every call, so two calls give two distinct screens; whether
   * they share their dependencies depends on the providers' bindings.
   */
  @Override
  public LoadingScreen get() {
    return newInstance(viewModelFactoryProvider.get(), commonProvider.get());
  }

  /**
   * Stores the providers without calling them, so creating the factory has no side effects on the
   * graph.
   */
  public static LoadingFactory create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonDependencies> commonProvider) {
    return new LoadingFactory(viewModelFactoryProvider, commonProvider);
  }

  /**
   * Both parameters are passed straight to the screen's constructor.
   */
  public static LoadingScreen newInstance(ViewModelFactory viewModelFactory,
      CommonDependencies commonDependencies) {
    return new LoadingScreen(viewModelFactory, commonDependencies);
  }
}
