/*
 * Holds one immutable snapshot of what the invoice details screen shows: the invoice, the action
 * button style, a visibility flag for each part and the selected payment widget.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.invoice.viewobjects

import ru.melrano.sdakit.paylibnative.ui.common.view.ActionButtonStyle
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.model.SelectedPaymentWidget

/**
 * The invoice is nullable here, unlike the non-null invoice the factory receives.
 */
internal data class InvoiceDetailsViewState (
    val invoice: InvoiceVO?,
    val actionButtonStyle: ActionButtonStyle,
    val invoiceDetailsVisible: Boolean,
    val loadingViewVisible: Boolean,
    val paymentWaysVisible: Boolean,
    val cancelBtnVisible: Boolean,
    val actionBtnVisible: Boolean,
    val closeIconVisible: Boolean,
    val paymentButtonVisible: Boolean,
    val selectedWidget: SelectedPaymentWidget,
    val needToLoadBrandInfo: Boolean
)
