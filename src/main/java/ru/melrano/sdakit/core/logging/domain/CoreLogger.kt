/*
 * Host logging callback that takes a level, a tag, a message and an optional error.
 */
package ru.melrano.sdakit.core.logging.domain

fun interface CoreLogger {
    fun log(level: Level, tag: String, message: String, error: Throwable?)

    enum class Level { DEBUG, INFO, WARN, ERROR }
}
