/*
 * Keeps the last requested invoice id and turns it into invoice fetches for whoever collects
 * invoiceDetails.
 */
package ru.melrano.sdakit.paylibpayment.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel
import ru.melrano.sdakit.paylibpayment.api.domain.entity.Invoice
import ru.melrano.sdakit.paylibpayment.api.network.invoice.InvoiceNetworkClient

internal class PaymentModelImpl(
    private val client: InvoiceNetworkClient,
    dispatchers: CoroutineDispatchers,
) : PaymentModel {
    /**
     * Starts as null, so collectors wait until an id is set.
     */
    private val invoiceId = MutableStateFlow<String?>(null)

    /**
     * StateFlow drops repeats and conflates values. Setting A twice fetches once, and if B then C
     * are set while A's request runs, only C is fetched next.
     */
    override val invoiceDetails: Flow<Invoice> = invoiceId.filterNotNull().map { client.getInvoice(it) }
        .flowOn(dispatchers.ioDispatcher())

    override fun loadInvoiceDetails(invoiceId: String) {
        this.invoiceId.value = invoiceId
    }
}
