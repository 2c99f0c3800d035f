/*
 * Holds only the SelectedPaymentWidget enum of ways a selector can store.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.paymentways

internal interface PaymentWays {
    enum class SelectedPaymentWidget { CARD, ADDCARD, NO_SAVED_CARDS, SBERPAY, WEBPAY, CARD_V2, SBERPAY_V2 }
}
