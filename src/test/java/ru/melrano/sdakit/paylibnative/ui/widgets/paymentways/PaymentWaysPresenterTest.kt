/*
 * Runs the payment-ways presenter from a real root container graph, which is wired to a real
 * payment component over an in-memory invoice backend, with proxies for the other APIs. Each start
 * stores an invoice in the backend and loads it through the payment model. It then takes the
 * presenter from the graph's provider field, collects its events into a shared list and calls
 * start. The design2 field drives the "paylib_design_2" flag that the proxies hand out. The tests
 * check which widgets are listed and selected for each invoice and design, how selection through
 * the PaymentWayMapper changes the list and view state, which events notifySelectedWidget and
 * handleBack emit, and what navigateBack and close do.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.paymentways

import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.base.core.threading.coroutines.di.ThreadingCoroutineApi
import ru.melrano.sdakit.core.config.domain.FeatureFlagManager
import ru.melrano.sdakit.core.logging.domain.LogFilter
import ru.melrano.sdakit.core.logging.domain.LogRepository
import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibHostRouter
import ru.melrano.sdakit.paylibnative.ui.common.view.ActionButtonStyle.*
import ru.melrano.sdakit.paylibnative.ui.di.PaylibDependencies
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.RootContainerComponent
import ru.melrano.sdakit.paylibnative.ui.widgets.card.CardWidgetModel
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWays.SelectedPaymentWidget.*
import ru.melrano.sdakit.paylibnative.ui.widgets.sberpay.SberPayState
import ru.melrano.sdakit.paylibnative.ui.widgets.sberpay.SberPayWidgetModel
import ru.melrano.sdakit.paylibpayment.api.domain.entity.Invoice
import ru.melrano.sdakit.paylibpayment.api.domain.entity.PaymentMethod
import ru.melrano.sdakit.paylibpayment.api.network.invoice.InvoiceNetworkClientStub
import ru.melrano.sdakit.paylibpayment.di.PaylibPaymentComponentImpl
import ru.melrano.sdakit.paylibpayment.domain.info.PaymentInfo

@RunWith(RobolectricTestRunner::class)
class PaymentWaysPresenterTest {
    /**
     * An invoice offering every PaymentMethod and no saved cards.
     */
    private val all = Invoice("all", paymentMethods = PaymentMethod.values().toList())
    /**
     * One saved card, with CARD as the only method.
     */
    private val cardOnly = Invoice("card", cards = listOf(Invoice.Card("c1")), paymentMethods = listOf(PaymentMethod.CARD))
    private val backend = InvoiceNetworkClientStub()
    /**
     * Shared by every start within a test, so later assertions index events by position across
     * presenters.
     */
    private val events = mutableListOf<PaymentWaysEvent>()
    /**
     * Read on every isEnabled call of the flag managers the proxies return, so a new value also
     * affects managers handed out earlier.
     */
    private var design2 = false
    private var backs = 0
    private val dispatchers = object : CoroutineDispatchers {
        override fun presenterDispatcher() = Dispatchers.Unconfined
        override fun ioDispatcher() = Dispatchers.Unconfined
    }
    /**
     * A logger factory that never logs, with the repository running on the Unconfined dispatchers.
     */
    private val loggerFactory = LoggerFactory(LogFilter(LoggerFactory.LogMode.LOG_NEVER, LoggerFactory.LogRepoMode.DISABLED,
        fake(), LogRepository(dispatchers), null, LoggerFactory.LogPrefix("")))
    /**
     * The payment component is real over the stub backend, so the model loads whatever invoice was
     * put there.
     */
    private val payment = PaylibPaymentComponentImpl(backend, dispatchers, fake(), loggerFactory, fake(), PaymentInfo())
    private val deps = object : PaylibDependencies {
        override val hostRouter = object : PaylibHostRouter { override fun back() { backs++ } }
        override val finishCodeReceiver = fake<ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver>()
        override val paylibStateManager = fake<ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher>()
        override val deepLinkProvider = fake<ru.melrano.sdakit.paylibnative.api.presentation.PaylibSberPayReturnDeepLinkProvider>()
        override val internalConfigProvider = null
        override val loggerFactory = this@PaymentWaysPresenterTest.loggerFactory
    }
    private val graph = RootContainerComponent.builder().coreAnalyticsApi(fake()).coreConfigApi(fake()).corePlatformApi(fake())
        .paylibDependencies(deps).paylibPaymentApi(payment).threadingCoroutineApi(object : ThreadingCoroutineApi {
            override val coroutineDispatchers = dispatchers
        }).build()

    @Suppress("UNCHECKED_CAST")
    private fun <T> fromGraph(field: String) =
        (graph.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(graph) as Provider<T>).get()

    private fun start(invoice: Invoice, design2: Boolean): PaymentWaysPresenter {
        // Set before the presenter is taken from the graph, so flags read during start see the
        // chosen design.
        this.design2 = design2
        backend.put(invoice)
        // The invoice is loaded into the model before start, so the presenter builds its list from
        // it.
        payment.getModel().loadInvoiceDetails(invoice.invoiceId)
        // Collection starts on Unconfined before start is called, so events emitted during start
        // are also recorded.
        return fromGraph<PaymentWaysPresenter>("paymentWaysWidgetModelProvider").also { p ->
            CoroutineScope(Dispatchers.Unconfined).launch { p.events.collect { events += it } }
            p.start()
        }
    }

    /**
     * Pairs each listed widget with its selected flag.
     */
    private fun PaymentWaysPresenter.list() = widgets.value.map { it.widget to it.isSelected }

    @Test
    fun startListsTheInvoiceWaysForEachDesign() {
        val noCards = Invoice("none", paymentMethods = listOf(PaymentMethod.CARD))
        // Design 1 with no saved cards lists NO_SAVED_CARDS, unselected, with view state AddCard,
        // and loading stays true.
        start(noCards, false).run { assertEquals(listOf(NO_SAVED_CARDS to false), list()); assertEquals(AddCard, viewState.value); assertTrue(loading.value) }
        // The all-methods invoice in design 1 lists ADDCARD and SBERPAY, none selected, and no
        // WEBPAY entry.
        assertEquals(listOf(ADDCARD to false, SBERPAY to false), start(all, false).list())
        start(cardOnly, false).run { assertEquals(listOf(CARD to false), list()); assertEquals(Pay, viewState.value) }
        // An invoice with no payment methods lists no widgets.
        assertEquals(emptyList<Any>(), start(cardOnly.copy(invoiceId = "off", paymentMethods = emptyList()), false).list())

        // Design 2 lists WEBPAY first and selected, followed by CARD_V2 and SBERPAY_V2, and
        // loading ends false.
        start(all, true).run { assertEquals(listOf(WEBPAY to true, CARD_V2 to false, SBERPAY_V2 to false), list()); assertFalse(loading.value) }
        // A card-only invoice in design 2 selects its single CARD_V2 entry, and the state is Pay.
        start(cardOnly, true).run { assertEquals(listOf(CARD_V2 to true), list()); assertEquals(Pay, viewState.value) }
    }

    @Test
    fun selectionMarksTheListAndTheSelectedWidgetReportsThePayment() {
        val p = start(all, true)
        val mapper = fromGraph<PaymentWayMapper>("paymentWayMapperProvider")
        // Selecting CARD_V2 moves the mark from WEBPAY. The view state is AddCard because this
        // invoice has no saved cards.
        mapper.select(CARD_V2)
        assertEquals(listOf(WEBPAY to false, CARD_V2 to true, SBERPAY_V2 to false), p.list())
        assertEquals(AddCard, p.viewState.value)
        mapper.select(SBERPAY_V2)
        // With SBERPAY_V2 selected, the action button is hidden.
        assertEquals(Hidden, p.viewState.value)

        // Three notifications with SBERPAY_V2 selected: the unpaid invoice gives Cancel, the paid
        // copy put in the backend gives Success, and after loading the unknown id "gone" a Failure
        // holding NoSuchElementException, which leaves the state Disabled.
        p.notifySelectedWidget()
        backend.put(all.copy(isPaid = true))
        p.notifySelectedWidget()
        payment.getModel().loadInvoiceDetails("gone")
        p.notifySelectedWidget()
        assertEquals(listOf(PaymentWaysEvent.Cancel, PaymentWaysEvent.Success), events.take(2))
        assertTrue((events[2] as PaymentWaysEvent.Failure).error is NoSuchElementException)
        assertEquals(Disabled, p.viewState.value)

        start(cardOnly, false).notifySelectedWidget()
        // A design 1 card-only presenter adds no event, so the count stays at 3.
        assertEquals(3, events.size)
    }

    @Test
    fun backIsHandledOnlyWithSberPayAndCloseResetsTheWidgets() {
        val withSberPay = start(all, false)
        // With SBERPAY listed, handleBack returns true and emits Cancel for the unpaid invoice.
        assertTrue(runBlocking { withSberPay.handleBack() })
        assertEquals(listOf(PaymentWaysEvent.Cancel), events)
        // With a paid invoice, the same back emits Success.
        assertTrue(runBlocking { start(all.copy(isPaid = true), true).handleBack() })
        assertEquals(PaymentWaysEvent.Success, events[1])

        val p = start(cardOnly, false)
        // Without SBERPAY, back is not handled and no event is added.
        assertFalse(runBlocking { p.handleBack() })
        assertEquals(2, events.size)
        // navigateBack reaches the host router once.
        p.navigateBack()
        assertEquals(1, backs)
        val card = p.cardPayWidgetHandler as CardWidgetModel
        assertTrue(card.isVisible)
        // close hides the card widget, which was visible after start.
        p.close()
        assertFalse(card.isVisible)
        withSberPay.close()
        // close also resets the SBERPAY widget's state to None.
        assertEquals(SberPayState.None, (withSberPay.sberPayWidgetHandler as SberPayWidgetModel).observeState().value)
    }

    private inline fun <reified T> fake(): T = fake(T::class.java) as T

    /**
     * Like the proxy in the root container test, but any method returning FeatureFlagManager gets
     * a manager enabled only for "paylib_design_2", and only while design2 is true. There are no
     * dispatcher, boolean or string defaults here, so those methods return null.
     */
    private fun fake(type: Class<*>): Any = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { proxy, m, args ->
        when {
            m.name == "equals" -> proxy === args?.get(0)
            m.name == "hashCode" -> System.identityHashCode(proxy)
            m.returnType == FeatureFlagManager::class.java -> object : FeatureFlagManager {
                override fun isEnabled(key: String) = design2 && key == "paylib_design_2"
            }
            m.returnType.isInterface -> fake(m.returnType)
            else -> null
        }
    }
}
