/*
 * Defines the contract that combines an invoice, a widget load state, a button style and the
 * selected widget into one InvoiceDetailsViewState.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.invoice.viewobjects

import ru.melrano.sdakit.paylibnative.ui.common.view.ActionButtonStyle
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.model.SelectedPaymentWidget
import ru.melrano.sdakit.paylibpayment.api.domain.entity.AsyncState

internal interface InvoiceDetailsViewStateFactory {
    /**
     * AsyncState carries Unit, so it tells only which state the widget load is in, not any data.
     */
    fun createViewState(
        invoice: InvoiceVO,
        asyncWidgetState: AsyncState<Unit>,
        paymentActionStyle: ActionButtonStyle,
        selectedPaymentWidget: SelectedPaymentWidget
    ): InvoiceDetailsViewState
}
