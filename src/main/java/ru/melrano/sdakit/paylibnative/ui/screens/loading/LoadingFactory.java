package ru.melrano.sdakit.paylibnative.ui.screens.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

/**
 * Supplies LoadingScreen. Every get() resolves both providers again and constructs a new screen,
 * so no instance is shared between calls.
 */
public final class LoadingFactory implements Factory<LoadingScreen> {
  private final Provider<ViewModelFactory> hostProvider;

  private final Provider<CommonDependencies> commonProvider;

  public LoadingFactory(Provider<ViewModelFactory> hostProvider,
      Provider<CommonDependencies> commonProvider) {
    this.hostProvider = hostProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public LoadingScreen get() {
    return newInstance(hostProvider.get(), commonProvider.get());
  }

  public static LoadingFactory create(Provider<ViewModelFactory> hostProvider,
      Provider<CommonDependencies> commonProvider) {
    return new LoadingFactory(hostProvider, commonProvider);
  }

  /**
   * Despite their names, both parameters are resolved instances, not providers. They are passed
   * straight to the screen's constructor.
   */
  public static LoadingScreen newInstance(ViewModelFactory hostProvider,
      CommonDependencies commonProvider) {
    return new LoadingScreen(hostProvider, commonProvider);
  }
}
