/*
 * Assembles the library's dependency graph by hand in a fixed order: logging first, then platform
 * and config, then network, graphics, payment and the native UI root. Each component is built only
 * after the components it takes. Analytics, threading and platform dependencies are anonymous
 * objects made here and shared by several components. Registration through ApiHelpers happens only
 * after every component exists.
 */
package ru.melrano.sdakit.paylibsdk.client

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.base.core.threading.coroutines.di.ThreadingCoroutineApi
import ru.melrano.sdakit.base.core.threading.rx.di.ThreadingRxApi
import ru.melrano.sdakit.base.core.threading.rx.domain.RxSchedulers
import ru.melrano.sdakit.core.analytics.di.CoreAnalyticsApi
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.core.config.di.CoreConfigApi
import ru.melrano.sdakit.core.config.di.CoreConfigComponentImpl
import ru.melrano.sdakit.core.config.di.CoreConfigDependencies
import ru.melrano.sdakit.core.di.platform.ApiHelpers
import ru.melrano.sdakit.core.graphics.di.CoreGraphicsComponent
import ru.melrano.sdakit.core.graphics.di.CoreGraphicsComponentImpl
import ru.melrano.sdakit.core.graphics.di.CoreGraphicsDependencies
import ru.melrano.sdakit.core.logging.di.CoreLoggingApi
import ru.melrano.sdakit.core.logging.di.CoreLoggingComponentImpl
import ru.melrano.sdakit.core.logging.domain.CoreLogger
import ru.melrano.sdakit.core.network.di.CoreNetworkApi
import ru.melrano.sdakit.core.network.di.CoreNetworkComponent
import ru.melrano.sdakit.core.platform.di.CorePlatformApi
import ru.melrano.sdakit.core.platform.di.CorePlatformComponentImpl
import ru.melrano.sdakit.core.platform.di.CorePlatformDependencies
import ru.melrano.sdakit.paylibnative.api.di.PaylibNativeApi
import ru.melrano.sdakit.paylibnative.ui.di.PaylibDependencies
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi.RootContainerComponent
import ru.melrano.sdakit.paylibpayment.api.config.PayLibPaymentFeatureFlags
import ru.melrano.sdakit.paylibpayment.api.di.PaylibPaymentApi
import ru.melrano.sdakit.paylibpayment.api.network.invoice.InvoiceNetworkClient
import ru.melrano.sdakit.paylibpayment.di.PaylibPaymentComponentImpl
import ru.melrano.sdakit.paylibpayment.domain.info.PaymentInfo
import ru.melrano.sdakit.paylibpayment.domain.network.data.NetworkDataSource
import ru.melrano.sdakit.paylibsdk.client.di.utils.LightModeConfigProvider
import ru.melrano.sdakit.paylibsdk.client.di.utils.LoggingDependenciesImpl

/**
 * The library's start: builds its components from what the host hands in and registers their APIs.
 */
object PaylibSdk {
    /**
     * Each call builds a complete new set of components and registers them.
     */
    fun start(
        context: Context,
        configDependencies: CoreConfigDependencies,
        graphicsDependencies: CoreGraphicsDependencies,
        hostDependencies: PaylibDependencies,
        invoiceClient: InvoiceNetworkClient,
        enableLogs: Boolean,
        coreLogger: CoreLogger?,
    ) {
        // Analytics relies on the interface's default members, because the object overrides
        // nothing.
        val analytics = object : CoreAnalyticsApi {
            override val analytics = object : Analytics {}
        }
        val threading = object : ThreadingCoroutineApi {
            override val coroutineDispatchers = object : CoroutineDispatchers {
                // Created once per dispatchers object. Each dispatched block is posted to the main
                // looper's queue, so it runs on the main thread after the current message, even
                // when it is dispatched from that thread.
                private val main = Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher()
                override fun presenterDispatcher() = main
                // Invoice fetches in PaymentModelImpl run here, because it applies flowOn with
                // this dispatcher.
                override fun ioDispatcher() = Dispatchers.IO
            }
        }
        // The also block sets coreLogger before create is called, so the dependencies already
        // carry it when the logging component receives them.
        val logging = CoreLoggingComponentImpl.factory().create(analytics, LoggingDependenciesImpl(enableLogs).also {
            it.coreLogger = coreLogger
        }, threading)
        // Shared by platform and config, so both read the same host context.
        val platformDependencies = object : CorePlatformDependencies {
            override val context = context
        }
        val platform = CorePlatformComponentImpl.factory().create(logging, platformDependencies)
        val config = CoreConfigComponentImpl.factory().build(configDependencies, platformDependencies)
        val network = CoreNetworkComponent(logging, platform)
        // Graphics gets its own Rx threading object with new RxSchedulers, unlike the coroutine
        // dispatchers shared with payment and the UI root.
        val graphics = CoreGraphicsComponentImpl.factory().build(analytics, config, graphicsDependencies, logging, network, platform,
            object : ThreadingRxApi {
                override val rxSchedulers = RxSchedulers()
            })
        // Payment uses the same dispatchers as the UI root and the logging component's
        // LoggerFactory. It also receives empty feature flags, an empty data source and new
        // payment info.
        val payment = PaylibPaymentComponentImpl(invoiceClient, threading.coroutineDispatchers,
            object : PayLibPaymentFeatureFlags {}, logging.loggerFactory, object : NetworkDataSource {}, PaymentInfo())
        val native = RootContainerComponent.builder().coreAnalyticsApi(analytics).coreConfigApi(config)
            .corePlatformApi(platform).paylibPaymentApi(payment).threadingCoroutineApi(threading)
            .paylibDependencies(object : PaylibDependencies by hostDependencies {
                override val internalConfigProvider = LightModeConfigProvider()
            }).build()
        // Each component is registered under its API interface, except graphics, which is
        // registered under its component type.
        ApiHelpers.registerApi(CoreLoggingApi::class.java, logging)
        ApiHelpers.registerApi(CorePlatformApi::class.java, platform)
        ApiHelpers.registerApi(CoreConfigApi::class.java, config)
        ApiHelpers.registerApi(CoreNetworkApi::class.java, network)
        ApiHelpers.registerApi(CoreGraphicsComponent::class.java, graphics)
        ApiHelpers.registerApi(PaylibPaymentApi::class.java, payment)
        ApiHelpers.registerApi(PaylibNativeApi::class.java, native)
    }
}
