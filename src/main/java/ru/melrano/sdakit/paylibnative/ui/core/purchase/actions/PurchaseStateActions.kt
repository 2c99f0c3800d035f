/*
 * Holds a purchase state domain, a purchases network client and a LoggerFactory, all private and
 * fixed at construction.
 */
package ru.melrano.sdakit.paylibnative.ui.core.purchase.actions

import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibnative.ui.core.purchase.domain.PurchaseStateDomain
import ru.melrano.sdakit.paylibpayment.api.network.purchases.PurchasesNetworkClient

class PurchaseStateActions(
    private val purchaseStateDomain: PurchaseStateDomain,
    private val purchasesNetworkClient: PurchasesNetworkClient,
    private val loggerFactory: LoggerFactory,
)
