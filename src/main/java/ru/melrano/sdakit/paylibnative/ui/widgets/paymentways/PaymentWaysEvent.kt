/*
 * Closed set of outcomes: Success, Cancel, or Failure carrying its Throwable.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.paymentways

internal sealed class PaymentWaysEvent {
    object Success : PaymentWaysEvent()
    object Cancel : PaymentWaysEvent()
    data class Failure(val error: Throwable) : PaymentWaysEvent()
}
