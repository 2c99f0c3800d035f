/*
 * Dagger Factory for CardViewObjectBuilder. With no dependencies it holds no fields, and get(),
 * like the static newInstance(), returns a new builder per call.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects;

import dagger.internal.Factory;

public final class CardViewObjectBuilder_Factory implements Factory<CardViewObjectBuilder> {
  @Override
  public CardViewObjectBuilder get() {
    return newInstance();
  }

  public static CardViewObjectBuilder_Factory create() {
    return new CardViewObjectBuilder_Factory();
  }

  public static CardViewObjectBuilder newInstance() {
    return new CardViewObjectBuilder();
  }
}
