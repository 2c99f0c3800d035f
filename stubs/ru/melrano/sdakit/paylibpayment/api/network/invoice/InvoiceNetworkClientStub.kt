// Stand-in for the payment backend (a billing service): it knows only the invoices put() here, unpaid unless put paid.
package ru.melrano.sdakit.paylibpayment.api.network.invoice

import java.util.concurrent.ConcurrentHashMap
import ru.melrano.sdakit.paylibpayment.api.domain.entity.Invoice

class InvoiceNetworkClientStub : InvoiceNetworkClient {
    private val invoices = ConcurrentHashMap<String, Invoice>()

    fun put(invoice: Invoice) {
        invoices[invoice.invoiceId] = invoice
    }

    override suspend fun getInvoice(invoiceId: String): Invoice =
        invoices[invoiceId] ?: throw NoSuchElementException("No invoice $invoiceId")
}
