/*
 * Dagger Factory for CardInteractor, which needs nothing, so get() just calls newInstance() and
 * returns a new CardInteractor each time.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.card.domain;

import dagger.internal.Factory;

public final class CardInteractor_Factory implements Factory<CardInteractor> {
  @Override
  public CardInteractor get() {
    return newInstance();
  }

  public static CardInteractor_Factory create() {
    return new CardInteractor_Factory();
  }

  public static CardInteractor newInstance() {
    return new CardInteractor();
  }
}
