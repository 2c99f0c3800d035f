/*
 * Drives the SDK end to end from the host's side. paymentWays fills an in-memory invoice client
 * and starts PaylibSdk with anonymous dependency objects and that client. It then loads the
 * invoice through the payment API's model, builds InvoiceScreen through the native API's fragment
 * factory, and polls the screen's payment-ways part until widgets appear. PaylibSdk.start must run
 * before any PaylibApiProvider getter is called. The coreLogger lambda passed to start appends
 * each line to logged, which PaylibSdkTest reads afterwards.
 */
package ru.melrano.sdakit.paylibsdk.client

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melrano.sdakit.core.config.di.CoreConfigDependencies
import ru.melrano.sdakit.core.config.domain.FeatureFlagManager
import ru.melrano.sdakit.core.graphics.config.ImageUrlValidationPolicy
import ru.melrano.sdakit.core.graphics.di.CoreGraphicsDependencies
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibHostRouter
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibSberPayReturnDeepLinkProvider
import ru.melrano.sdakit.paylibnative.ui.di.PaylibDependencies
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.RootContainerApi
import ru.melrano.sdakit.paylibnative.ui.screens.invoice.InvoiceScreen
import ru.melrano.sdakit.paylibnative.ui.screens.invoice.InvoiceViewModel
import ru.melrano.sdakit.paylibpayment.api.domain.entity.Invoice
import ru.melrano.sdakit.paylibpayment.api.domain.entity.PaymentMethod
import ru.melrano.sdakit.paylibpayment.api.network.invoice.InvoiceNetworkClientStub
import ru.melrano.sdakit.paylibsdk.client.di.PaylibApiProvider

/**
 * The host's part, under Robolectric: hands in its dependencies, starts the library, puts an invoice into the
 * payment backend's stand-in and prints the payment-ways widget's list for it.
 */
@RunWith(RobolectricTestRunner::class)
class PaylibExample {
    @Test
    fun run() {
        // The invoice carries no saved cards, only the two allowed methods.
        val invoice = Invoice("order-1", paymentMethods = listOf(PaymentMethod.CARD, PaymentMethod.SBERPAY))
        println("Payment ways for ${invoice.invoiceId}: ${paymentWays(invoice)}")
    }

    /** The lines that the host's logger got. */
    val logged = mutableListOf<String>()

    /**
     * Returns the widget values shown for the invoice, or an empty list if none appear within the
     * polling window of about 250 × 20 ms, roughly 5 seconds.
     */
    fun paymentWays(invoice: Invoice): List<Any> {
        val backend = InvoiceNetworkClientStub().apply { put(invoice) }
        PaylibSdk.start(RuntimeEnvironment.getApplication(), object : CoreConfigDependencies {
            override val featureFlagManager = object : FeatureFlagManager {}
            override val uuidProvider = null
        }, object : CoreGraphicsDependencies {
            override val imageSslSocketFactoryProvider = null
            override val imageUrlValidationPolicy = object : ImageUrlValidationPolicy {}
        }, object : PaylibDependencies {
            override val hostRouter = object : PaylibHostRouter {
                override fun back() = println("host: back")
            }
            override val finishCodeReceiver = object : FinishCodeReceiver {}
            override val paylibStateManager = object : Launcher {}
            override val deepLinkProvider = object : PaylibSberPayReturnDeepLinkProvider {}
            override val internalConfigProvider = null
            // Declared as a getter, so the logging API is looked up on each access, after start
            // has run, and not when this object is built.
            override val loggerFactory get() = PaylibApiProvider.getCoreLoggingApi().loggerFactory
        }, backend, enableLogs = true, coreLogger = { level, tag, message, _ ->
            println("host log: $level $tag $message")
            logged += "$level $tag $message"
        })

        // The stub's getInvoice answers this id from the map filled above; an id that was never
        // put would throw NoSuchElementException.
        PaylibApiProvider.getPaylibPaymentApi().getModel().loadInvoiceDetails(invoice.invoiceId)
        // The native API is cast to RootContainerApi to reach its fragment factory, which builds
        // the screen from its class name.
        val screen = (PaylibApiProvider.getPaylibNativeApi() as RootContainerApi).fragmentFactory
            .instantiate(javaClass.classLoader!!, InvoiceScreen::class.java.name) as InvoiceScreen
        // The view model comes from the screen's own factory, so it gets the same wiring the
        // screen would use.
        val ways = screen.viewModelFactory.create(InvoiceViewModel::class.java).paymentWays
        ways.start()
        // Each pass runs the main looper's queued tasks and then sleeps to let background work
        // finish; once widgets are present, the remaining passes do nothing.
        repeat(250) {
            if (ways.widgets.value.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // Only the widget kind is kept, which is what PaylibSdkTest compares.
        return ways.widgets.value.map { it.widget }
    }
}
