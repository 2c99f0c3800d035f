/*
 * Runs PaylibExample for two invoices and checks the payment ways shown for each. It then checks
 * that PaylibApiProvider hands back the concrete components registered by start, that the payment
 * model is a single shared instance, and that SDK logging reaches the host's coreLogger. A last
 * test checks that an API never registered with ApiHelpers is refused with IllegalStateException.
 */
package ru.melrano.sdakit.paylibsdk.client

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrano.sdakit.core.analytics.di.CoreAnalyticsApi
import ru.melrano.sdakit.core.config.di.CoreConfigComponentImpl
import ru.melrano.sdakit.core.di.platform.ApiHelpers
import ru.melrano.sdakit.core.logging.di.CoreLoggingComponentImpl
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.RootContainerComponent
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWays.SelectedPaymentWidget.ADDCARD
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWays.SelectedPaymentWidget.CARD
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWays.SelectedPaymentWidget.SBERPAY
import ru.melrano.sdakit.paylibpayment.api.domain.entity.Invoice
import ru.melrano.sdakit.paylibpayment.api.domain.entity.PaymentMethod
import ru.melrano.sdakit.paylibpayment.di.PaylibPaymentComponentImpl
import ru.melrano.sdakit.paylibsdk.client.di.PaylibApiProvider

@RunWith(RobolectricTestRunner::class)
class PaylibSdkTest {
    @Test
    fun startRegistersEachApiAndTheGraphShowsTheInvoiceWays() {
        val example = PaylibExample()
        // Without saved cards, the CARD method shows as the add-card entry, ahead of SberPay in
        // the invoice's method order.
        assertEquals(listOf(ADDCARD, SBERPAY),
            example.paymentWays(Invoice("a", paymentMethods = listOf(PaymentMethod.CARD, PaymentMethod.SBERPAY))))
        // With a saved card c1, the widget is CARD and no add-card entry appears.
        assertEquals(listOf(CARD), example.paymentWays(
            Invoice("b", cards = listOf(Invoice.Card("c1")), paymentMethods = listOf(PaymentMethod.CARD))))

        assertTrue(PaylibApiProvider.getCoreLoggingApi() is CoreLoggingComponentImpl)
        assertTrue(PaylibApiProvider.getCoreConfigApi() is CoreConfigComponentImpl)
        assertTrue(PaylibApiProvider.getPaylibNativeApi() is RootContainerComponent)
        val payment = PaylibApiProvider.getPaylibPaymentApi()
        assertTrue(payment is PaylibPaymentComponentImpl)
        // Two calls to getModel return the very same object.
        assertSame(payment.getModel(), payment.getModel())

        // A logger named "Bar" gets the tag "SDAKit/Bar", and i logs at INFO; last() is used
        // because earlier SDK output also lands in logged.
        PaylibApiProvider.getCoreLoggingApi().loggerFactory.get("Bar").i("hello")
        assertEquals("INFO SDAKit/Bar hello", example.logged.last())
    }

    @Test
    fun anApiThatWasNeverRegisteredIsRefused() {
        // Analytics is not among the APIs that start registers, so the lookup fails with the class
        // name in the message.
        val error = assertThrows(IllegalStateException::class.java) { ApiHelpers.getApi(CoreAnalyticsApi::class.java) }
        assertEquals("${CoreAnalyticsApi::class.java.name} is not registered", error.message)
    }
}
