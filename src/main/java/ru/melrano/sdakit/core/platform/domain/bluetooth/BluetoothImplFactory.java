/*
 * Dagger factory for BluetoothImpl: create returns the shared stateless INSTANCE, and get builds a
 * new BluetoothImpl typed as Bluetooth.
 */
package ru.melrano.sdakit.core.platform.domain.bluetooth;

import dagger.internal.Factory;

public final class BluetoothImplFactory implements Factory<Bluetooth> {
  private static final BluetoothImplFactory INSTANCE = new BluetoothImplFactory();

  @Override
  public Bluetooth get() {
    return newInstance();
  }

  public static BluetoothImplFactory create() {
    return INSTANCE;
  }

  public static BluetoothImpl newInstance() {
    return new BluetoothImpl();
  }
}
