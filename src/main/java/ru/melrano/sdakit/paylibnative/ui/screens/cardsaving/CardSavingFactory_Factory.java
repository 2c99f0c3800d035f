/*
 * Builds CardSavingScreen fragments through Dagger's Factory interface. The factory stores a
 * ViewModelFactory provider and a CommonDependencies provider, and each get call resolves both and
 * passes them to a new screen.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.cardsaving;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies;
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.ViewModelFactory;

public final class CardSavingFactory_Factory implements Factory<CardSavingScreen> {
  private final Provider<ViewModelFactory> viewModelFactory;
  private final Provider<CommonDependencies> commonDependencies;

  public CardSavingFactory_Factory(Provider<ViewModelFactory> viewModelFactory, Provider<CommonDependencies> commonDependencies) {
    this.viewModelFactory = viewModelFactory;
    this.commonDependencies = commonDependencies;
  }

  @Override
  public CardSavingScreen get() {
    // The arguments are resolved left to right, viewModelFactory first. Each call returns a
    // separate fragment, which matters because a fragment instance cannot be added twice.
    return new CardSavingScreen(viewModelFactory.get(), commonDependencies.get());
  }

  public static CardSavingFactory_Factory create(Provider<ViewModelFactory> viewModelFactory, Provider<CommonDependencies> commonDependencies) {
    return new CardSavingFactory_Factory(viewModelFactory, commonDependencies);
  }
}
