/*
 * Holds the coroutine dispatchers and the LoggerFactory it is built with, both private.
 */
package ru.melrano.sdakit.paylibnative.ui.core.common

import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.core.logging.domain.LoggerFactory

class CommonPurchase(
    private val dispatchers: CoroutineDispatchers,
    private val loggerFactory: LoggerFactory,
)
