/*
 * Supplies coroutine dispatchers, one for presenter work and one for I/O work.
 */
package ru.melrano.sdakit.base.core.threading.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatchers {
    fun presenterDispatcher(): CoroutineDispatcher

    fun ioDispatcher(): CoroutineDispatcher
}
