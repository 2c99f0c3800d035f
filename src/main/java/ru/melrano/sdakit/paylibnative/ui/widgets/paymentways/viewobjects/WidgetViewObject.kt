/*
 * Pairs a payment way with whether it is selected; data-class equality compares both.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.viewobjects

import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWays.SelectedPaymentWidget

internal data class WidgetViewObject(val widget: SelectedPaymentWidget, val isSelected: Boolean)
