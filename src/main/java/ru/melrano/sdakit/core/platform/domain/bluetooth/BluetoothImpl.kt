/*
 * Concrete Bluetooth implementation with no state or constructor arguments.
 */
package ru.melrano.sdakit.core.platform.domain.bluetooth

class BluetoothImpl : Bluetooth
