/*
 * Concrete, argument-free class that the platform API exposes directly rather than through an
 * interface.
 */
package ru.melrano.sdakit.core.platform.domain.orientation

class PhysicalOrientationListenerFactory
