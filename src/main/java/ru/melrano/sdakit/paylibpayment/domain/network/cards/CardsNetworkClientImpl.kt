/*
 * Implements CardsNetworkClient from a cards data source, payment info and logger factory.
 * PaymentProviders.provideCardsNetworkClient builds it and returns it under the interface type.
 */
package ru.melrano.sdakit.paylibpayment.domain.network.cards

import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibpayment.api.network.cards.CardsNetworkClient
import ru.melrano.sdakit.paylibpayment.domain.info.PaymentInfo
import ru.melrano.sdakit.paylibpayment.domain.network.data.CardsDataSource

internal class CardsNetworkClientImpl(
    dataSource: CardsDataSource,
    paymentInfo: PaymentInfo,
    loggerFactory: LoggerFactory,
) : CardsNetworkClient
