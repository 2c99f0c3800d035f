/*
 * Acts as the PurchasesNetworkClient that PaylibPaymentComponentImpl returns from
 * getPurchasesNetworkClient. It is built lazily, once per component, from a network data source,
 * payment info and logger factory.
 */
package ru.melrano.sdakit.paylibpayment.domain.network.purchases

import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibpayment.api.network.purchases.PurchasesNetworkClient
import ru.melrano.sdakit.paylibpayment.domain.info.PaymentInfo
import ru.melrano.sdakit.paylibpayment.domain.network.data.NetworkDataSource

internal class PurchaseRepository(
    dataSource: NetworkDataSource,
    paymentInfo: PaymentInfo,
    loggerFactory: LoggerFactory,
) : PurchasesNetworkClient
