/*
 * Marker interface with no members; ScreenLockerFactoryImpl implements it.
 */
package ru.melrano.sdakit.core.platform.domain.screen.locker

interface ScreenLockerFactory
