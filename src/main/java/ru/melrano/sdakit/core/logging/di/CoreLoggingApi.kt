/*
 * Logging outputs: the logger factory and the log repository.
 */
package ru.melrano.sdakit.core.logging.di

import ru.melrano.sdakit.core.logging.domain.LogRepository
import ru.melrano.sdakit.core.logging.domain.LoggerFactory

interface CoreLoggingApi {
    val loggerFactory: LoggerFactory
    val logRepo: LogRepository
}
