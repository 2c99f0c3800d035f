/*
 * Dagger factory for ClockImpl: create returns the shared stateless INSTANCE, while each get
 * builds a new ClockImpl.
 */
package ru.melrano.sdakit.core.platform.data.clock;

import dagger.internal.Factory;

public final class ClockImplFactory implements Factory<ClockImpl> {
  private static final ClockImplFactory INSTANCE = new ClockImplFactory();

  @Override
  public ClockImpl get() {
    return newInstance();
  }

  public static ClockImplFactory create() {
    return INSTANCE;
  }

  public static ClockImpl newInstance() {
    return new ClockImpl();
  }
}
