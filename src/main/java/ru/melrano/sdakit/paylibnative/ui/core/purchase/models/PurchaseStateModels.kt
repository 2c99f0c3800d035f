/*
 * Keeps the PurchaseStateActions and CommonPurchase it is constructed with as private, read-only
 * properties, and declares nothing else.
 */
package ru.melrano.sdakit.paylibnative.ui.core.purchase.models

import ru.melrano.sdakit.paylibnative.ui.core.common.CommonPurchase
import ru.melrano.sdakit.paylibnative.ui.core.purchase.actions.PurchaseStateActions

class PurchaseStateModels(
    private val purchaseStateActions: PurchaseStateActions,
    private val commonPurchase: CommonPurchase,
)
