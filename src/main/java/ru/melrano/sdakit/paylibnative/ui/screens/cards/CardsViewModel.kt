/*
 * Declares the cards screen's ViewModel. It holds the payment model, finish-code receiver,
 * internal router, payment widget, config, card view-object builder and analytics as private
 * properties set at construction. Because the constructor takes arguments, ViewModelProvider's
 * default factory cannot build it, so a custom ViewModelProvider.Factory is required.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.cards

import androidx.lifecycle.ViewModel
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter
import ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects.CardViewObjectBuilder
import ru.melrano.sdakit.paylibnative.ui.widgets.sberpay.SberPayWidget
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel

internal class CardsViewModel(
    private val model: PaymentModel,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val router: InternalPaylibRouter,
    private val sberPayWidget: SberPayWidget,
    private val config: NativeConfig,
    private val cardViewObjectBuilder: CardViewObjectBuilder,
    private val analytics: Analytics,
) : ViewModel()
