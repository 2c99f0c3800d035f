/*
 * Only invoiceId is required; cards and payment methods default to empty lists, and isPaid
 * defaults to false.
 */
package ru.melrano.sdakit.paylibpayment.api.domain.entity

data class Invoice(
    val invoiceId: String,
    val cards: List<Card> = emptyList(),
    val paymentMethods: List<PaymentMethod> = emptyList(),
    val isPaid: Boolean = false,
) {
    data class Card(val id: String)

    class LoyaltyInfoState
}
