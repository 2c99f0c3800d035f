/*
 * Routes one log call to the host logger and to the log repository, each gated by its own mode.
 */
package ru.melrano.sdakit.core.logging.domain

import ru.melrano.sdakit.core.analytics.domain.Analytics

class LogFilter(
    private val logMode: LoggerFactory.LogMode,
    private val logRepoMode: LoggerFactory.LogRepoMode,
    @Suppress("unused") private val analytics: Analytics,
    private val logRepository: LogRepository,
    private val coreLogger: CoreLogger?,
    private val logPrefix: LoggerFactory.LogPrefix,
) {
    fun log(level: CoreLogger.Level, tag: String, message: String, error: Throwable?) {
        // For example, prefix "SDAKit/" and tag "Net" give "SDAKit/Net".
        val fullTag = logPrefix.prefix + tag
        // Only LOG_ALWAYS forwards the entry, and a null host logger drops it silently.
        if (logMode == LoggerFactory.LogMode.LOG_ALWAYS) coreLogger?.log(level, fullTag, message, error)
        // Stored as text such as "WARN SDAKit/Net: timeout"; the Throwable isn't recorded.
        if (logRepoMode == LoggerFactory.LogRepoMode.ENABLED) logRepository.add("$level $fullTag: $message")
    }
}
