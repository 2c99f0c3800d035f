/*
 * Holds the current payment-way selection in a MutableStateFlow starting at null; select
 * overwrites it, and setting an equal value emits nothing new.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.paymentways

import kotlinx.coroutines.flow.MutableStateFlow
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWays.SelectedPaymentWidget

internal class PaymentWayMapper : PaymentWaySelector {
    override val selectedWay = MutableStateFlow<SelectedPaymentWidget?>(null)

    override fun select(widget: SelectedPaymentWidget) {
        selectedWay.value = widget
    }
}
