/*
 * Holds a purchase domain, a purchases network client and a LoggerFactory, all private and fixed
 * at construction.
 */
package ru.melrano.sdakit.paylibnative.ui.core.purchase.actions

import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibnative.ui.core.purchase.domain.InternalPurchaseDomain
import ru.melrano.sdakit.paylibpayment.api.network.purchases.PurchasesNetworkClient

class PurchaseActions(
    private val purchaseDomain: InternalPurchaseDomain,
    private val purchasesNetworkClient: PurchasesNetworkClient,
    private val loggerFactory: LoggerFactory,
)
