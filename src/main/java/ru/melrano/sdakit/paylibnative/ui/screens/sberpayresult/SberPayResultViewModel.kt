/*
 * A ViewModel that stores analytics, the payment model, the internal router, a Launcher and
 * PurchaseModels as private values set at construction, with no members of its own.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.sberpayresult

import androidx.lifecycle.ViewModel
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.paylibnative.ui.core.purchase.models.PurchaseModels
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel

internal class SberPayResultViewModel(
    private val analytics: Analytics,
    private val model: PaymentModel,
    private val router: InternalPaylibRouter,
    private val launcher: Launcher,
    private val purchaseModels: PurchaseModels,
) : ViewModel()
