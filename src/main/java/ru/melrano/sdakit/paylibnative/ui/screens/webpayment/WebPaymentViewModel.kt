/*
 * A ViewModel that keeps eight collaborators as private values fixed at construction: the payment
 * model, PurchaseModels, a finish-code receiver, analytics, the internal router, a Launcher, a
 * LoggerFactory and coroutine dispatchers. It declares no members of its own.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.webpayment

import androidx.lifecycle.ViewModel
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibnative.ui.core.purchase.models.PurchaseModels
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel

/**
 * WebPaymentViewModelFactory_Factory passes arguments by position in exactly this order.
 */
internal class WebPaymentViewModel(
    private val model: PaymentModel,
    private val purchaseModels: PurchaseModels,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val analytics: Analytics,
    private val router: InternalPaylibRouter,
    private val launcher: Launcher,
    private val loggerFactory: LoggerFactory,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel()
