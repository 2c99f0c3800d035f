/*
 * SberPay option among the payment-way widgets. Selecting it records SBERPAY or SBERPAY_V2 in the
 * shared selector and starts a background read of the invoice whose outcome lands in a StateFlow;
 * reset returns that flow to None and clears the visibility flag.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.sberpay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibSberPayReturnDeepLinkProvider
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWaySelector
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWays.SelectedPaymentWidget
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel
import ru.melrano.sdakit.paylibpayment.api.domain.entity.PaymentMethod

internal class SberPayWidgetModel(
    private val paymentModel: PaymentModel,
    private val analytics: Analytics,
    private val deepLinkProvider: PaylibSberPayReturnDeepLinkProvider,
    coroutineDispatchers: CoroutineDispatchers,
    private val config: NativeConfig,
    private val paymentWaySelector: PaymentWaySelector,
) : SberPayWidget {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later selections can
     * still launch; work runs on the io dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.ioDispatcher())
    private val state = MutableStateFlow<SberPayState>(SberPayState.None)
    var isVisible = false
        private set

    override suspend fun isAvailable() = PaymentMethod.SBERPAY in paymentModel.invoiceDetails.first().paymentMethods

    /**
     * Exposes the StateFlow itself, so a new collector gets the current state at once.
     */
    override fun observeState() = state

    override fun setVisible(visible: Boolean) {
        isVisible = visible
    }

    /**
     * Selects SberPay and asks the backend how the payment in the SberPay app ended: paid is
     * Success, unpaid Cancel, and a failed request Error.
     */
    override fun notifySelected() {
        paymentWaySelector.select(if (config.isPaylibDesign2Enabled()) SelectedPaymentWidget.SBERPAY_V2 else SelectedPaymentWidget.SBERPAY)
        // The selection is stored synchronously before this launch, so selector observers see it
        // before any result state.
        scope.launch {
            // runCatching turns a failing first(), including NoSuchElementException on an empty
            // flow, into Error; if notifySelected runs twice, whichever launch finishes last sets
            // the state.
            state.value = runCatching { paymentModel.invoiceDetails.first() }.fold(
                { if (it.isPaid) SberPayState.Success else SberPayState.Cancel },
                { SberPayState.Error(it) },
            )
        }
    }

    override fun reset() {
        isVisible = false
        state.value = SberPayState.None
    }
}
