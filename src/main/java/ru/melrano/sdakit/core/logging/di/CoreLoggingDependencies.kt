/*
 * Host logging settings. coreLogger and logMode must be given, the prefix defaults to "SDAKit/"
 * and repository logging defaults to disabled.
 */
package ru.melrano.sdakit.core.logging.di

import ru.melrano.sdakit.core.logging.domain.CoreLogger
import ru.melrano.sdakit.core.logging.domain.LoggerFactory

interface CoreLoggingDependencies {
    val coreLogger: CoreLogger?
    val logMode: LoggerFactory.LogMode
    val logPrefix: LoggerFactory.LogPrefix get() = LoggerFactory.LogPrefix("SDAKit/")
    val logRepoMode: LoggerFactory.LogRepoMode get() = LoggerFactory.LogRepoMode.DISABLED
}
