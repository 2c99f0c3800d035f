/*
 * Builds the root container graph with proxies for every dependency except the host router, which
 * counts back calls, and a logger factory that never logs. The first test instantiates each
 * payment screen through the graph's fragment factory. All screens must share one view-model
 * factory and the graph's commonDependencies, and an unknown fragment class falls back to a plain
 * Fragment. The view-model factory must make each screen's view model and reject other classes.
 * Router, rootContainer and commonDependencies are each one instance per graph. The second test
 * checks the builder's errors for a missing or a null API.
 */
package ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrano.sdakit.core.logging.domain.LogFilter
import ru.melrano.sdakit.core.logging.domain.LogRepository
import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibHostRouter
import ru.melrano.sdakit.paylibnative.ui.di.PaylibDependencies
import ru.melrano.sdakit.paylibnative.ui.routing.Router
import ru.melrano.sdakit.paylibnative.ui.screens.cards.*
import ru.melrano.sdakit.paylibnative.ui.screens.cardsaving.*
import ru.melrano.sdakit.paylibnative.ui.screens.invoice.*
import ru.melrano.sdakit.paylibnative.ui.screens.loading.*
import ru.melrano.sdakit.paylibnative.ui.screens.payment.*
import ru.melrano.sdakit.paylibnative.ui.screens.paymenterror.*
import ru.melrano.sdakit.paylibnative.ui.screens.paymentsuccess.*
import ru.melrano.sdakit.paylibnative.ui.screens.sberpayresult.*
import ru.melrano.sdakit.paylibnative.ui.screens.webpayment.*

@RunWith(RobolectricTestRunner::class)
class RootContainerComponentTest {
    // Counts calls to the host router's back, so the graph's router can be shown to forward to it.
    private var backs = 0
    private val deps = object : PaylibDependencies {
        override val hostRouter = object : PaylibHostRouter { override fun back() { backs++ } }
        override val finishCodeReceiver = fake<ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver>()
        override val paylibStateManager = fake<ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher>()
        override val deepLinkProvider = fake<ru.melrano.sdakit.paylibnative.api.presentation.PaylibSberPayReturnDeepLinkProvider>()
        override val internalConfigProvider = fake<ru.melrano.sdakit.paylibpayment.api.config.InternalConfigProvider>()
        // The logger factory uses LOG_NEVER and a disabled repository, with proxies for the
        // remaining arguments.
        override val loggerFactory = LoggerFactory(LogFilter(LoggerFactory.LogMode.LOG_NEVER, LoggerFactory.LogRepoMode.DISABLED,
            fake(), LogRepository(fake()), null, LoggerFactory.LogPrefix("")))
    }
    // Class loader handed to FragmentFactory.instantiate.
    private val cl = javaClass.classLoader!!

    // Sets every API except threadingCoroutineApi, so each test decides whether to add it.
    private fun builder() = RootContainerComponent.builder().coreAnalyticsApi(fake()).coreConfigApi(fake())
        .corePlatformApi(fake()).paylibDependencies(deps).paylibPaymentApi(fake())

    // Calls a public no-argument getter by name through reflection, for example
    // "getViewModelFactory" reads the fragment's view-model factory.
    private fun Fragment.get(name: String) = javaClass.getMethod(name).invoke(this)

    @Test
    fun screensViewModelsAndSingletonsComeFromTheGraph() {
        // Threading is added here, so build succeeds.
        val api = builder().threadingCoroutineApi(fake()).build()
        val factory = api.fragmentFactory
        val screens = listOf(CardsFragment::class, PaymentScreen::class, LoadingScreen::class, WebPaymentScreen::class,
            SberPayResultScreen::class, PaymentSuccessScreen::class, PaymentErrorScreen::class, CardSavingScreen::class,
            InvoiceScreen::class).map { factory.instantiate(cl, it.java.name) to it.java }
        // The first screen's view-model factory is the reference all others must match by
        // identity.
        val vmFactory = screens[0].first.get("getViewModelFactory") as ViewModelFactory
        for ((screen, type) in screens) {
            // assertSame on classes demands exactly the requested screen class.
            assertSame(type, screen.javaClass)
            assertSame(vmFactory, screen.get("getViewModelFactory"))
            assertSame(api.commonDependencies, screen.get("getCommonDependencies"))
        }
        // A class the graph has no screen for is still instantiated, as a plain Fragment.
        assertSame(Fragment::class.java, factory.instantiate(cl, Fragment::class.java.name).javaClass)

        listOf(CardsViewModel::class, PaymentViewModel::class, LoadingViewModel::class, WebPaymentViewModel::class,
            SberPayResultViewModel::class, PaymentSuccessViewModel::class, PaymentErrorViewModel::class,
            CardSavingViewModel::class, InvoiceViewModel::class).forEach { assertSame(it.java, vmFactory.create(it.java).javaClass) }
        // A class the factory has no binding for gives IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { vmFactory.create(ViewModel::class.java) }

        assertTrue(api.router is Router)
        assertSame(api.router, api.router)
        // One router.back() reaches the host router once, taking backs from 0 to 1.
        api.router.back()
        assertEquals(1, backs)
        assertSame(api.rootContainer, api.rootContainer)
        assertSame(api.commonDependencies, api.commonDependencies)
    }

    @Test
    fun builderRefusesAMissingOrNullApi() {
        // Building without threadingCoroutineApi fails with a message naming that API.
        val e = assertThrows(IllegalStateException::class.java) { builder().build() }
        assertTrue(e.message!!.contains("ThreadingCoroutineApi"))
        // A null API is rejected at the setter, before build.
        assertThrows(NullPointerException::class.java) { builder().threadingCoroutineApi(null) }
    }

    // Reified wrapper so a fake can be requested by type alone.
    private inline fun <reified T> fake(): T = fake(T::class.java) as T

    // Dynamic proxy for any interface. Its answers depend on the method: equals and hashCode go by
    // identity, so a proxy can sit in hash-based collections. Interface return types get another
    // proxy, built recursively. Dispatcher types get Unconfined, booleans false and strings the
    // fixed string "{}". Everything else gets null.
    private fun fake(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
        val r = m.returnType
        when {
            // args is read with a safe call, so an equals call without arguments gives false
            // instead of throwing.
            m.name == "equals" -> proxy === args?.get(0)
            m.name == "hashCode" -> System.identityHashCode(proxy)
            r.isInterface -> fake(r)
            CoroutineDispatcher::class.java.isAssignableFrom(r) -> Dispatchers.Unconfined
            r == Boolean::class.javaPrimitiveType -> false
            r == String::class.java -> "{}"
            else -> null
        }
    }
}
