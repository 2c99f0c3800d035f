/*
 * Exposes the shared CoroutineDispatchers to other components.
 */
package ru.melrano.sdakit.base.core.threading.coroutines.di

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers

interface ThreadingCoroutineApi {
    val coroutineDispatchers: CoroutineDispatchers
}
