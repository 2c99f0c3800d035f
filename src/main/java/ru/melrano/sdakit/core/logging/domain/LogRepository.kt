/*
 * Buffers log lines: add queues each line into an unbounded channel without blocking the caller,
 * and one coroutine on the IO dispatcher moves them into a list guarded by a lock.
 */
package ru.melrano.sdakit.core.logging.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers

class LogRepository(dispatchers: CoroutineDispatchers) {
    private val lines = mutableListOf<String>()
    private val pending = Channel<String>(Channel.UNLIMITED)

    init {
        CoroutineScope(SupervisorJob() + dispatchers.ioDispatcher()).launch {
            for (line in pending) synchronized(lines) { lines.add(line) }
        }
    }

    fun add(line: String) {
        pending.trySend(line)
    }

    /**
     * Copies the list under the same lock, so a line just passed to add may be missing until the
     * coroutine has drained it from the channel.
     */
    fun getLines(): List<String> = synchronized(lines) { lines.toList() }
}
