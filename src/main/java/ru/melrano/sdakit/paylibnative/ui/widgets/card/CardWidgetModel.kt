/*
 * Card option among the payment-way widgets: checks the invoice for the CARD method, turns the
 * selection held by PaymentWaySelector into a button style, writes its own selection there, and
 * keeps a visibility flag that setVisible writes and reset clears.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.card

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.paylibnative.ui.common.view.ActionButtonStyle
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter
import ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects.CardViewObjectBuilder
import ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects.mappers.CardMapper
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWaySelector
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWays.SelectedPaymentWidget
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel
import ru.melrano.sdakit.paylibpayment.api.domain.entity.PaymentMethod

internal class CardWidgetModel(
    private val paymentModel: PaymentModel,
    private val router: InternalPaylibRouter,
    private val analytics: Analytics,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val config: NativeConfig,
    private val cardMapper: CardMapper,
    private val paymentWaySelector: PaymentWaySelector,
    private val cardViewObjectBuilder: CardViewObjectBuilder,
) : CardPayWidget {
    var isVisible = false
        private set

    /**
     * Suspends for the first invoiceDetails value; first() throws NoSuchElementException if that
     * flow completes without emitting.
     */
    override suspend fun isAvailable() = PaymentMethod.CARD in paymentModel.invoiceDetails.first().paymentMethods

    /** The button follows the selected way: pay with a saved card, add one, or none for other ways. */
    override fun observeState() = paymentWaySelector.selectedWay.map {
        CardState(
            when (it) {
                // Each selection change reads the invoice again: CARD_V2 with an empty cards list
                // gives AddCard, and with one saved card gives Pay.
                SelectedPaymentWidget.CARD, SelectedPaymentWidget.CARD_V2 ->
                    if (paymentModel.invoiceDetails.first().cards.isEmpty()) ActionButtonStyle.AddCard else ActionButtonStyle.Pay
                // These two give AddCard without reading the invoice; SBERPAY, WEBPAY, SBERPAY_V2
                // and the initial null selection fall through to Hidden.
                SelectedPaymentWidget.ADDCARD, SelectedPaymentWidget.NO_SAVED_CARDS -> ActionButtonStyle.AddCard
                else -> ActionButtonStyle.Hidden
            }
        )
    }

    override fun setVisible(visible: Boolean) {
        isVisible = visible
    }

    /**
     * The design-2 flag only picks which enum value is stored; observeState treats CARD and
     * CARD_V2 the same.
     */
    override fun notifySelected() = paymentWaySelector.select(
        if (config.isPaylibDesign2Enabled()) SelectedPaymentWidget.CARD_V2 else SelectedPaymentWidget.CARD
    )

    /**
     * Clears only visibility; the selector still holds the last selected way.
     */
    override fun reset() {
        isVisible = false
    }
}
