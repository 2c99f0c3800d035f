/*
 * Class built from a token provider and a logger factory by
 * PaymentProviders.providePaylibTokenWatcher.
 */
package ru.melrano.sdakit.paylibpayment.domain.network.data

import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibpayment.api.domain.PaylibTokenProvider

internal class PaylibTokenWatcher(tokenProvider: PaylibTokenProvider, loggerFactory: LoggerFactory)
