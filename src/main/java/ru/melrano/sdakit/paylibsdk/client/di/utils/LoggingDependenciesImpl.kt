/*
 * Logging dependencies whose log mode is fixed at construction from a single on/off flag, while
 * prefix and repository mode keep their interface defaults.
 */
package ru.melrano.sdakit.paylibsdk.client.di.utils

import ru.melrano.sdakit.core.di.platform.OverrideDependency
import ru.melrano.sdakit.core.logging.di.CoreLoggingDependencies
import ru.melrano.sdakit.core.logging.domain.CoreLogger
import ru.melrano.sdakit.core.logging.domain.LoggerFactory

internal class LoggingDependenciesImpl(
    private val enableLogs: Boolean
) : CoreLoggingDependencies {

    /**
     * Starts as null and can be reassigned after construction.
     */
    override var coreLogger: CoreLogger? = null

    override val logMode: LoggerFactory.LogMode = if (enableLogs) {
        LoggerFactory.LogMode.LOG_ALWAYS
    } else {
        LoggerFactory.LogMode.LOG_NEVER
    }

    @OverrideDependency
    override val logPrefix: LoggerFactory.LogPrefix
        get() = super.logPrefix

    @OverrideDependency
    override val logRepoMode: LoggerFactory.LogRepoMode
        get() = super.logRepoMode
}
