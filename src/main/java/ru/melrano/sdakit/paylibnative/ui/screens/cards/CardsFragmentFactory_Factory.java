/*
 * Builds CardsFragment objects through Dagger's Factory interface. Creating the factory only
 * stores the two providers. Each get call resolves both providers and constructs a new fragment
 * from the results.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.cards;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

public final class CardsFragmentFactory_Factory implements Factory<CardsFragment> {
  private final Provider<ViewModelFactory> viewModelFactory;
  private final Provider<CommonDependencies> commonDependencies;

  public CardsFragmentFactory_Factory(Provider<ViewModelFactory> viewModelFactory, Provider<CommonDependencies> commonDependencies) {
    this.viewModelFactory = viewModelFactory;
    this.commonDependencies = commonDependencies;
  }

  @Override
  public CardsFragment get() {
    // The arguments are resolved left to right, viewModelFactory before commonDependencies. Each
    // call yields a new fragment instance, since the fragment manager needs a distinct one each
    // time it instantiates the screen.
    return new CardsFragment(viewModelFactory.get(), commonDependencies.get());
  }

  public static CardsFragmentFactory_Factory create(Provider<ViewModelFactory> viewModelFactory, Provider<CommonDependencies> commonDependencies) {
    return new CardsFragmentFactory_Factory(viewModelFactory, commonDependencies);
  }
}
