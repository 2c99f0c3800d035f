/*
 * Dagger factory for PhysicalOrientationListenerFactory, which needs no inputs; since the factory
 * holds no state, create always returns the one static INSTANCE.
 */
package ru.melrano.sdakit.core.platform.di;

import dagger.internal.Factory;

import ru.melrano.sdakit.core.platform.domain.orientation.PhysicalOrientationListenerFactory;

public final class PhysicalOrientationListenerFactoryFactory implements Factory<PhysicalOrientationListenerFactory> {
  private static final PhysicalOrientationListenerFactoryFactory INSTANCE = new PhysicalOrientationListenerFactoryFactory();

  @Override
  public PhysicalOrientationListenerFactory get() {
    return newInstance();
  }

  public static PhysicalOrientationListenerFactoryFactory create() {
    return INSTANCE;
  }

  public static PhysicalOrientationListenerFactory newInstance() {
    // Each call builds a new listener factory.
    return new PhysicalOrientationListenerFactory();
  }
}
