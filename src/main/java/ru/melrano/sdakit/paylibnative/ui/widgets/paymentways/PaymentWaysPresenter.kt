/*
 * Builds the list of payment ways for the payment screen from the invoice details and from which
 * web pay, card and SberPay handlers report themselves available, and turns widget outcomes into
 * screen events and action button styles. start() clears the exposed flows, then launches
 * coroutines in one presenter scope: one builds the list under a mutex, others follow the SberPay
 * and card widget states, and one rebuilds the list whenever the selector's selected way changes.
 * availableWays is shared between the loading coroutine and handleBack through the same mutex.
 * close() resets the three handlers and cancels the scope.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.paymentways

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.paylibnative.ui.common.view.ActionButtonStyle
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter
import ru.melrano.sdakit.paylibnative.ui.widgets.card.CardPayWidget
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWays.SelectedPaymentWidget
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.viewobjects.WidgetViewObject
import ru.melrano.sdakit.paylibnative.ui.widgets.sberpay.SberPayState
import ru.melrano.sdakit.paylibnative.ui.widgets.sberpay.SberPayWidget
import ru.melrano.sdakit.paylibnative.ui.widgets.webpay.WebPayWidget
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel

internal class PaymentWaysPresenter @Inject constructor(
    private val paymentModel: PaymentModel,
    private val router: InternalPaylibRouter,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val config: NativeConfig,
    override val sberPayWidgetHandler: SberPayWidget,
    override val webPayWidgetHandler: WebPayWidget,
    override val cardPayWidgetHandler: CardPayWidget,
    private val paymentWaySelector: PaymentWaySelector,
) : PaymentWaysContract {

    /**
     * SupervisorJob keeps a failure in one launched collector from cancelling the scope and the
     * other collectors.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.presenterDispatcher())
    override val events = MutableSharedFlow<PaymentWaysEvent>()
    override val widgets = MutableStateFlow<List<WidgetViewObject>>(emptyList())
    override val loading = MutableStateFlow(true)
    override val viewState = MutableStateFlow<ActionButtonStyle>(ActionButtonStyle.Hidden)

    private var selectedWay: SelectedPaymentWidget? = null
    /**
     * Set once per load by the loading coroutine and read by applySelection and handleBack, always
     * while holding mutex.
     */
    private var availableWays: List<SelectedPaymentWidget> = emptyList()
    private val mutex = Mutex()

    private fun observeWidgetsLoading() {
        scope.launch {
            mutex.withLock {
                val widgetItems = createWidgetItems()
                // availableWays must be assigned before applySelection, which reads it to decide
                // whether to touch the SberPay handler.
                availableWays = widgetItems.map { it.widget }
                applySelection(widgetItems)
                // Handing the first item to the selector makes it the initial selection, and a
                // change there can trigger a list rebuild in observeSelectedWay.
                widgetItems.firstOrNull()?.let {
                    paymentWaySelector.select(it.widget)
                }
                widgets.emit(widgetItems)
            }
        }

        // Runs right after launching, not after the list is built. When design 2 is off, nothing
        // here sets loading to false.
        if (config.isPaylibDesign2Enabled()) loading.value = false
    }

    private fun observeWidgetHandlers() {
        // Success, Cancel and Error each record SBERPAY and emit the matching event. Only Error
        // also disables the action button. Other states are ignored.
        sberPayWidgetHandler.observeState().onEach {
            when (it) {
                is SberPayState.Success -> {
                    selectedWay = SelectedPaymentWidget.SBERPAY
                    events.emit(PaymentWaysEvent.Success)
                }
                is SberPayState.Cancel -> {
                    selectedWay = SelectedPaymentWidget.SBERPAY
                    events.emit(PaymentWaysEvent.Cancel)
                }
                is SberPayState.Error -> {
                    selectedWay = SelectedPaymentWidget.SBERPAY
                    events.emit(PaymentWaysEvent.Failure(it.error))
                    viewState.emit(ActionButtonStyle.Disabled)
                }
                else -> Unit
            }
        }.launchIn(scope)

        // The card widget's button style overwrites the current style, including an AddCard set
        // while building the legacy list.
        cardPayWidgetHandler.observeState().onEach {
            viewState.value = it.buttonStyle
        }.launchIn(scope)
    }

    private fun observeSelectedWay() {
        // Each selection rebuilds the list with that way marked. Under design 2, a null selection
        // marks the first item.
        paymentWaySelector.selectedWay.onEach {
            widgets.value = createWidgetItems(it)
        }.launchIn(scope)
    }

    private fun resetState() {
        widgets.value = emptyList()
        viewState.value = ActionButtonStyle.Hidden
    }

    /**
     * Only WEBPAY, SBERPAY_V2 and CARD_V2 have a handler. Any other way, or no selection, does
     * nothing.
     */
    override fun notifySelectedWidget() {
        paymentWaySelector.selectedWay.value?.let { selectedWidget ->
            findWidgetFor(selectedWidget)?.notifySelected()
        }
    }

    override fun navigateBack() {
        router.back()
    }

    override fun start() {
        resetState()
        observeWidgetsLoading()
        observeWidgetHandlers()
        observeSelectedWay()
    }

    /**
     * Returns true and notifies SberPay when either SberPay variant is available. Because it takes
     * the lock, it never sees a half-built list. Before loading has run, it sees an empty list and
     * returns false.
     */
    override suspend fun handleBack(): Boolean = mutex.withLock {
        availableWays.let { ways ->
            return@let ways.contains(SelectedPaymentWidget.SBERPAY) ||
                ways.contains(SelectedPaymentWidget.SBERPAY_V2)
        }.also { hasSberpay ->
            // уведомляем SberPay-виджет о том, что он только что был выбран
            if (hasSberpay)
                sberPayWidgetHandler.notifySelected()
        }
    }

    /**
     * The handlers are reset before the scope is cancelled, and that cancellation stops all
     * collectors.
     */
    override fun close() {
        sberPayWidgetHandler.reset()
        cardPayWidgetHandler.reset()
        webPayWidgetHandler.reset()
        scope.cancel()
    }

    private fun findWidgetFor(selectedWidget: SelectedPaymentWidget): PaymentWidget? =
        when (selectedWidget) {
            SelectedPaymentWidget.WEBPAY -> webPayWidgetHandler
            SelectedPaymentWidget.SBERPAY_V2 -> sberPayWidgetHandler
            SelectedPaymentWidget.CARD_V2 -> cardPayWidgetHandler
            else -> null
        }

    /**
     * Waits for the first invoice details. Under design 2 with web and card available and no
     * selection, the result is [WEBPAY selected, CARD_V2]. Passing CARD_V2 marks CARD_V2 instead.
     * Legacy items are never marked.
     */
    private suspend fun createWidgetItems(
        selectedWidget: SelectedPaymentWidget? = null,
    ): List<WidgetViewObject> = paymentModel.invoiceDetails.first()
        .cards.isNotEmpty()
        .let { hasCards ->
            if (!config.isPaylibDesign2Enabled())
                loadWaysForCards(hasCards).map { WidgetViewObject(it, isSelected = false) }
            else loadAvailableWays().mapIndexed { index, payWay ->
                WidgetViewObject(payWay, isSelected = if (selectedWidget == null) index == 0 else selectedWidget == payWay)
            }
        }

    /**
     * This order decides the default selection: web first, then card, then SberPay.
     */
    private suspend fun loadAvailableWays(): List<SelectedPaymentWidget> = mutableListOf<SelectedPaymentWidget>().also { items ->
        if (webPayWidgetHandler.isAvailable()) items.add(SelectedPaymentWidget.WEBPAY)
        if (cardPayWidgetHandler.isAvailable()) items.add(SelectedPaymentWidget.CARD_V2)
        if (sberPayWidgetHandler.isAvailable()) items.add(SelectedPaymentWidget.SBERPAY_V2)
    }

    /**
     * With no cards and no SberPay the result is [NO_SAVED_CARDS] and the button becomes AddCard.
     * With no cards but SberPay available it is [ADDCARD, SBERPAY]. With cards it is [CARD], or
     * empty if the card handler is unavailable.
     */
    private suspend fun loadWaysForCards(hasCards: Boolean): List<SelectedPaymentWidget> = mutableListOf<SelectedPaymentWidget>().also { items ->
        if (!hasCards) {
            if (!sberPayWidgetHandler.isAvailable()) {
                items.add(SelectedPaymentWidget.NO_SAVED_CARDS)
                viewState.emit(ActionButtonStyle.AddCard)
            } else {
                items.add(SelectedPaymentWidget.ADDCARD)
            }

            if (sberPayWidgetHandler.isAvailable()) items.add(SelectedPaymentWidget.SBERPAY)
        } else if (cardPayWidgetHandler.isAvailable()) items.add(SelectedPaymentWidget.CARD)
    }

    /**
     * Widgets are visible only when exactly one way exists, so a two-item list hides all of them.
     * SberPay is left untouched unless it is available.
     */
    private fun applySelection(widgetsList: List<WidgetViewObject>) {
        (widgetsList.size == 1).let {
            if (availableWays.contains(SelectedPaymentWidget.SBERPAY) || availableWays.contains(SelectedPaymentWidget.SBERPAY_V2)) sberPayWidgetHandler.setVisible(it)
            cardPayWidgetHandler.setVisible(it)
            webPayWidgetHandler.setVisible(it)
        }
    }
}
