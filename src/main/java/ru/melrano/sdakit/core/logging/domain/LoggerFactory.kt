/*
 * Hands out Loggers that tag each message and pass it to the shared LogFilter, together with its
 * level and an optional error.
 */
package ru.melrano.sdakit.core.logging.domain

class LoggerFactory(private val logFilter: LogFilter) {

    fun get(tag: String): Logger = Logger(tag, logFilter)

    enum class LogMode { LOG_ALWAYS, LOG_NEVER }

    enum class LogRepoMode { ENABLED, DISABLED }

    class LogPrefix(val prefix: String)
}

/**
 * The internal constructor leaves LoggerFactory.get as the way in from outside the module; d and i
 * never attach an error, while w and e may.
 */
class Logger internal constructor(private val tag: String, private val logFilter: LogFilter) {
    fun d(message: String) = logFilter.log(CoreLogger.Level.DEBUG, tag, message, null)

    fun i(message: String) = logFilter.log(CoreLogger.Level.INFO, tag, message, null)

    fun w(message: String, error: Throwable? = null) = logFilter.log(CoreLogger.Level.WARN, tag, message, error)

    fun e(message: String, error: Throwable? = null) = logFilter.log(CoreLogger.Level.ERROR, tag, message, error)
}
