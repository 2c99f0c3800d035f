package ru.melrano.sdakit.paylibpayment.api.domain

import kotlinx.coroutines.flow.Flow
import ru.melrano.sdakit.paylibpayment.api.domain.entity.Invoice

interface PaymentModel {
    /**
     * Asks the backend on each collection for the invoice last passed to [loadInvoiceDetails].
     */
    val invoiceDetails: Flow<Invoice>

    fun loadInvoiceDetails(invoiceId: String)
}
