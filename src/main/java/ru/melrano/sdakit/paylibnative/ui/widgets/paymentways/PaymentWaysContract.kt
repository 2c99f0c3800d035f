/*
 * Lists what an implementation exposes: the three widget handlers, a PaymentWaysEvent stream,
 * state flows for the widget list, loading flag and action button style, and calls to start,
 * notify a selection, go back and close.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.paymentways

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.melrano.sdakit.paylibnative.ui.common.view.ActionButtonStyle
import ru.melrano.sdakit.paylibnative.ui.widgets.card.CardPayWidget
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.viewobjects.WidgetViewObject
import ru.melrano.sdakit.paylibnative.ui.widgets.sberpay.SberPayWidget
import ru.melrano.sdakit.paylibnative.ui.widgets.webpay.WebPayWidget

internal interface PaymentWaysContract {
    val sberPayWidgetHandler: SberPayWidget
    val webPayWidgetHandler: WebPayWidget
    val cardPayWidgetHandler: CardPayWidget
    val events: Flow<PaymentWaysEvent>
    val widgets: StateFlow<List<WidgetViewObject>>
    val loading: StateFlow<Boolean>
    val viewState: StateFlow<ActionButtonStyle>

    fun start()

    fun notifySelectedWidget()

    /**
     * The only suspending call in this contract, so callers need a coroutine for it.
     */
    suspend fun handleBack(): Boolean

    fun navigateBack()

    fun close()
}
