/*
 * Declares the payment error screen's ViewModel, which keeps analytics, the finish-code receiver
 * and the internal router as private properties. Its constructor arguments mean it needs a custom
 * ViewModelProvider.Factory.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.paymenterror

import androidx.lifecycle.ViewModel
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter

internal class PaymentErrorViewModel(
    private val analytics: Analytics,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val router: InternalPaylibRouter,
) : ViewModel()
