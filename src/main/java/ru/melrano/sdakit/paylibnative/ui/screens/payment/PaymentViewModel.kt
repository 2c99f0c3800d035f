/*
 * Declares the payment screen's ViewModel. It takes analytics, the payment model, purchase models,
 * finish-code receiver, router, launcher and config at construction and keeps them all private.
 * Because the constructor takes arguments, it must be supplied through a custom
 * ViewModelProvider.Factory.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.payment

import androidx.lifecycle.ViewModel
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig
import ru.melrano.sdakit.paylibnative.ui.core.purchase.models.PurchaseModels
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel

internal class PaymentViewModel(
    private val analytics: Analytics,
    private val model: PaymentModel,
    private val purchaseModels: PurchaseModels,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val router: InternalPaylibRouter,
    private val launcher: Launcher,
    private val config: NativeConfig,
) : ViewModel()
