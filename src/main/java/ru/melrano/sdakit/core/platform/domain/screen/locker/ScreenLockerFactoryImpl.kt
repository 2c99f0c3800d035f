/*
 * Concrete ScreenLockerFactory holding the LoggerFactory passed at construction.
 */
package ru.melrano.sdakit.core.platform.domain.screen.locker

import ru.melrano.sdakit.core.logging.domain.LoggerFactory

class ScreenLockerFactoryImpl(val loggerFactory: LoggerFactory) : ScreenLockerFactory
