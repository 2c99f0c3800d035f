/*
 * Holder of the chosen payment way: a StateFlow that stays null until select is first called.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.paymentways

import kotlinx.coroutines.flow.StateFlow
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWays.SelectedPaymentWidget

internal interface PaymentWaySelector {
    val selectedWay: StateFlow<SelectedPaymentWidget?>

    fun select(widget: SelectedPaymentWidget)
}
