/*
 * Suspending lookup of an Invoice by id; PaymentModelImpl calls it on the IO dispatcher.
 */
package ru.melrano.sdakit.paylibpayment.api.network.invoice

import ru.melrano.sdakit.paylibpayment.api.domain.entity.Invoice

interface InvoiceNetworkClient {
    suspend fun getInvoice(invoiceId: String): Invoice
}
