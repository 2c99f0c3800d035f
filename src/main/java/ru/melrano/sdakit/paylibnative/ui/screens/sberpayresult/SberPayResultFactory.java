package ru.melrano.sdakit.paylibnative.ui.screens.sberpayresult;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

/**
 * Supplies SberPayResultScreen. Every get() resolves both providers again and constructs a new
 * screen, so no instance is shared between calls.
 */
public final class SberPayResultFactory implements Factory<SberPayResultScreen> {
  private final Provider<ViewModelFactory> hostProvider;

  private final Provider<CommonDependencies> commonProvider;

  public SberPayResultFactory(Provider<ViewModelFactory> hostProvider,
      Provider<CommonDependencies> commonProvider) {
    this.hostProvider = hostProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public SberPayResultScreen get() {
    return newInstance(hostProvider.get(), commonProvider.get());
  }

  public static SberPayResultFactory create(Provider<ViewModelFactory> hostProvider,
      Provider<CommonDependencies> commonProvider) {
    return new SberPayResultFactory(hostProvider, commonProvider);
  }

  /**
   * Despite their names, both parameters are resolved instances, not providers. They are passed
   * straight to the screen's constructor in the same order.
   */
  public static SberPayResultScreen newInstance(ViewModelFactory hostProvider,
      CommonDependencies commonProvider) {
    return new SberPayResultScreen(hostProvider, commonProvider);
  }
}
