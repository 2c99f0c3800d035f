/*
 * Marker interface for Bluetooth access; it declares no members.
 */
package ru.melrano.sdakit.core.platform.domain.bluetooth

interface Bluetooth
