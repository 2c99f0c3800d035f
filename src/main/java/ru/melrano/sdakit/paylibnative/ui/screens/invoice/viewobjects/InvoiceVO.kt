/*
 * Holds invoice data shaped for display, with the amount already a string, plus card and loyalty
 * details.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.invoice.viewobjects

import ru.melrano.sdakit.paylibpayment.api.domain.entity.Invoice

/**
 * Only icon may be null among the text fields.
 */
internal data class InvoiceVO(
    val invoiceId: String,
    val icon: String?,
    val title: String,
    val visibleAmount: String,
    val hasValidCards: Boolean,
    val paymentActionByCard: String,
    val loyaltyInfoState: Invoice.LoyaltyInfoState,
)
