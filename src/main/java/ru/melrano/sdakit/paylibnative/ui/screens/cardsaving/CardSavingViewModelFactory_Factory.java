/*
 * Builds CardSavingViewModel through Dagger's Factory interface. The factory stores one router
 * provider, and each get call resolves that provider and constructs a new ViewModel around the
 * result.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.cardsaving;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter;

public final class CardSavingViewModelFactory_Factory implements Factory<CardSavingViewModel> {
  private final Provider<InternalPaylibRouter> router;

  public CardSavingViewModelFactory_Factory(Provider<InternalPaylibRouter> router) {
    this.router = router;
  }

  @Override
  public CardSavingViewModel get() {
    // The router is resolved on every call rather than once, so any scoping is left to the
    // provider.
    return new CardSavingViewModel(router.get());
  }

  public static CardSavingViewModelFactory_Factory create(Provider<InternalPaylibRouter> router) {
    return new CardSavingViewModelFactory_Factory(router);
  }
}
