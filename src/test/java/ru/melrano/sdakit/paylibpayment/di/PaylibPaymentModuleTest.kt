/*
 * Checks the payment component and the factories behind its module. The first test puts two
 * invoices into the in-memory backend and shows that the model's invoiceDetails flow gives the
 * invoice for whichever id was loaded last. The second wraps every factory input in a Provider
 * that records each read. It shows that each factory reads all of its inputs, in order, on every
 * get and returns a new object each time, so none of these four bindings is cached.
 */
package ru.melrano.sdakit.paylibpayment.di

import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.core.logging.domain.LogFilter
import ru.melrano.sdakit.core.logging.domain.LogRepository
import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibpayment.api.config.PayLibPaymentFeatureFlags
import ru.melrano.sdakit.paylibpayment.api.domain.PaylibTokenProvider
import ru.melrano.sdakit.paylibpayment.api.domain.entity.Invoice
import ru.melrano.sdakit.paylibpayment.api.domain.entity.PaymentMethod
import ru.melrano.sdakit.paylibpayment.api.network.invoice.InvoiceNetworkClientStub
import ru.melrano.sdakit.paylibpayment.domain.info.PaymentInfo
import ru.melrano.sdakit.paylibpayment.domain.network.data.CardsDataSource
import ru.melrano.sdakit.paylibpayment.domain.network.data.NetworkDataSource
import ru.melrano.sdakit.paylibpayment.domain.network.purchases.PurchaseRepositoryFactory
import ru.melrano.sdakit.paylibpayment.di.`PaylibPaymentModule_ProvideCardsNetworkClient$ru_sberdevices_assistant_paylib_paymentFactory` as CardsFactory
import ru.melrano.sdakit.paylibpayment.di.`PaylibPaymentModule_ProvideModel$ru_sberdevices_assistant_paylib_paymentFactory` as ModelFactory
import ru.melrano.sdakit.paylibpayment.di.`PaylibPaymentModule_ProvidePaylibTokenWatcher$ru_sberdevices_assistant_paylib_paymentFactory` as TokenWatcherFactory

// Robolectric keeps kotlinx-coroutines' android.os.Build probe inside the sandbox.
@RunWith(RobolectricTestRunner::class)
class PaylibPaymentModuleTest {
    /**
     * The IO dispatcher here is the real one rather than Unconfined, so loading can finish on
     * another thread and first() waits for it.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override fun presenterDispatcher() = Dispatchers.Unconfined
        override fun ioDispatcher() = Dispatchers.IO
    }
    private val loggerFactory = LoggerFactory(
        LogFilter(
            LoggerFactory.LogMode.LOG_NEVER, LoggerFactory.LogRepoMode.DISABLED, object : Analytics {},
            LogRepository(dispatchers), null, LoggerFactory.LogPrefix(""),
        )
    )
    /**
     * Holds invoices by id; put adds them and the model loads from it.
     */
    private val backend = InvoiceNetworkClientStub()
    private val flags = object : PayLibPaymentFeatureFlags {}
    private val dataSource = object : NetworkDataSource {}
    private val info = PaymentInfo()

    /**
     * The timeout ends the test if first() never receives a value.
     */
    @Test(timeout = 10_000)
    fun modelGivesTheBackendsInvoiceForTheLoadedId() = runBlocking {
        val music = Invoice("inv-1", cards = listOf(Invoice.Card("card-1")))
        val films = Invoice("inv-2", paymentMethods = listOf(PaymentMethod.SBERPAY))
        backend.put(music)
        backend.put(films)
        val api = PaylibPaymentComponentImpl(backend, dispatchers, flags, loggerFactory, dataSource, info)

        // The id passed to loadInvoiceDetails decides which stored invoice first() returns.
        api.getModel().loadInvoiceDetails("inv-1")
        assertEquals(music, api.getModel().invoiceDetails.first())
        api.getModel().loadInvoiceDetails("inv-2")
        assertEquals(films, api.getModel().invoiceDetails.first())
    }

    @Test
    fun eachFactoryGetReadsItsInputsAndBuildsAnew() {
        val reads = mutableListOf<Any>()
        // A Provider that appends its value to reads on every get, so reads records both the order
        // and the count of reads.
        fun <T : Any> p(value: T) = Provider { reads += value; value }
        val cards = object : CardsDataSource {}
        val token = object : PaylibTokenProvider {}
        // Each case pairs a factory with its expected inputs, listed in the order they were passed
        // to create.
        val cases = listOf(
            ModelFactory.create(p(backend), p(dispatchers), p(flags), p(loggerFactory)) to
                listOf(backend, dispatchers, flags, loggerFactory),
            CardsFactory.create(p(cards), p(info), p(loggerFactory)) to listOf(cards, info, loggerFactory),
            TokenWatcherFactory.create(p(token), p(loggerFactory)) to listOf(token, loggerFactory),
            PurchaseRepositoryFactory.create(p(dataSource), p(info), p(loggerFactory)) to
                listOf(dataSource, info, loggerFactory),
        )
        for ((factory, inputs) in cases) {
            // Reads are cleared per case, so only this factory's two gets are counted.
            reads.clear()
            // Two gets must return two distinct objects.
            assertNotSame(factory.get(), factory.get())
            // Example: for the cards factory, reads becomes cards, info, loggerFactory, cards,
            // info, loggerFactory, because each get reads every provider once in order.
            assertEquals(inputs + inputs, reads)
        }
    }
}
