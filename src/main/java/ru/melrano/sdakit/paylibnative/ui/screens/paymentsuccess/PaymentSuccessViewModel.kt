/*
 * A ViewModel that keeps analytics, coroutine dispatchers, the payment model, a finish-code
 * receiver, the internal router and native config as private values fixed at construction, and
 * declares no members of its own; the Java factory passes them by position, so their order
 * matters.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.paymentsuccess

import androidx.lifecycle.ViewModel
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel

internal class PaymentSuccessViewModel(
    private val analytics: Analytics,
    private val dispatchers: CoroutineDispatchers,
    private val model: PaymentModel,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val router: InternalPaylibRouter,
    private val config: NativeConfig,
) : ViewModel()
