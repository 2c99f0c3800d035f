/*
 * Dagger Factory for CardMapper, holding one CardInteractor provider; get() resolves it once per
 * call and passes the result to newInstance(), which builds a new mapper.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.paylibnative.ui.widgets.card.domain.CardInteractor;

public final class CardMapper_Factory implements Factory<CardMapper> {
  private final Provider<CardInteractor> cardInteractorProvider;

  public CardMapper_Factory(Provider<CardInteractor> cardInteractorProvider) {
    this.cardInteractorProvider = cardInteractorProvider;
  }

  @Override
  public CardMapper get() {
    // Each call asks the provider again, so whether mappers share one interactor depends on that
    // provider.
    return newInstance(cardInteractorProvider.get());
  }

  public static CardMapper_Factory create(Provider<CardInteractor> cardInteractorProvider) {
    return new CardMapper_Factory(cardInteractorProvider);
  }

  public static CardMapper newInstance(CardInteractor cardInteractor) {
    return new CardMapper(cardInteractor);
  }
}
