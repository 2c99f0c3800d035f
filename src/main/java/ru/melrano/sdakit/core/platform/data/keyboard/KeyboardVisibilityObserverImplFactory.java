/*
 * Dagger factory for KeyboardVisibilityObserverImpl: create returns the shared stateless INSTANCE,
 * and each get builds a new observer.
 */
package ru.melrano.sdakit.core.platform.data.keyboard;

import dagger.internal.Factory;

import ru.melrano.sdakit.core.platform.domain.keyboard.KeyboardVisibilityObserver;

public final class KeyboardVisibilityObserverImplFactory implements Factory<KeyboardVisibilityObserver> {
  private static final KeyboardVisibilityObserverImplFactory INSTANCE = new KeyboardVisibilityObserverImplFactory();

  @Override
  public KeyboardVisibilityObserver get() {
    return newInstance();
  }

  public static KeyboardVisibilityObserverImplFactory create() {
    return INSTANCE;
  }

  /**
   * Returns the concrete type, while get widens it to the KeyboardVisibilityObserver interface.
   */
  public static KeyboardVisibilityObserverImpl newInstance() {
    return new KeyboardVisibilityObserverImpl();
  }
}
