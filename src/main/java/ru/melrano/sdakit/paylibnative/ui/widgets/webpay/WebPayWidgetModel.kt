/*
 * Web payment option: checks the invoice for the WEB method, stores WEBPAY in the shared selector
 * when chosen, and keeps a visibility flag that setVisible writes and reset clears.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.webpay

import kotlinx.coroutines.flow.first
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWaySelector
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWays.SelectedPaymentWidget
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel
import ru.melrano.sdakit.paylibpayment.api.domain.entity.PaymentMethod

internal class WebPayWidgetModel(
    private val paymentModel: PaymentModel,
    private val router: InternalPaylibRouter,
    private val config: NativeConfig,
    private val paymentWaySelector: PaymentWaySelector,
    private val coroutineDispatchers: CoroutineDispatchers,
) : WebPayWidget {
    var isVisible = false
        private set

    /**
     * Suspends for the first invoiceDetails value and throws NoSuchElementException if that flow
     * ends without emitting.
     */
    override suspend fun isAvailable() = PaymentMethod.WEB in paymentModel.invoiceDetails.first().paymentMethods

    override fun setVisible(visible: Boolean) {
        isVisible = visible
    }

    /**
     * Always stores WEBPAY; unlike the card and SberPay models, it ignores the design-2 flag.
     */
    override fun notifySelected() = paymentWaySelector.select(SelectedPaymentWidget.WEBPAY)

    override fun reset() {
        isVisible = false
    }
}
