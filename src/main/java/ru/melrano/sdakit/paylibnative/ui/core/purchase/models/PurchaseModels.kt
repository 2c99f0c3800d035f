/*
 * Keeps the PurchaseActions and CommonPurchase it is constructed with as private, read-only
 * properties, and declares nothing else.
 */
package ru.melrano.sdakit.paylibnative.ui.core.purchase.models

import ru.melrano.sdakit.paylibnative.ui.core.common.CommonPurchase
import ru.melrano.sdakit.paylibnative.ui.core.purchase.actions.PurchaseActions

class PurchaseModels(
    private val purchaseActions: PurchaseActions,
    private val commonPurchase: CommonPurchase,
)
