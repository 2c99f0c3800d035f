/*
 * Wires real logging, platform, config and network components around the application context and
 * builds a graphics component from them, with an optional SSL provider chosen per call. The tests
 * check that manager is the Glide request manager for that context and is kept once per component.
 * They check that the image HTTP client is built once from the network component's secure client,
 * sharing its socket factory and connection pool, limited to MODERN_TLS and reporting call events
 * to the analytics object. A supplied SSL provider replaces only the socket factory. The
 * validating image loader is an ImageRenderer holding the component's manager, settings,
 * transformer, URL policy and check-hash flag.
 */
package ru.melrano.sdakit.core.graphics.di

import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import okhttp3.ConnectionSpec
import okhttp3.Request
import org.junit.Assert.assertSame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.base.core.threading.coroutines.di.ThreadingCoroutineApi
import ru.melrano.sdakit.base.core.threading.rx.di.ThreadingRxApi
import ru.melrano.sdakit.base.core.threading.rx.domain.RxSchedulers
import ru.melrano.sdakit.core.analytics.di.CoreAnalyticsApi
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.core.config.di.CoreConfigComponentImpl
import ru.melrano.sdakit.core.config.di.CoreConfigDependencies
import ru.melrano.sdakit.core.config.domain.FeatureFlagManager
import ru.melrano.sdakit.core.graphics.ImageClientAnalytics
import ru.melrano.sdakit.core.graphics.config.ImageSslSocketFactoryProvider
import ru.melrano.sdakit.core.graphics.config.ImageUrlValidationPolicy
import ru.melrano.sdakit.core.graphics.domain.ImageRenderer
import ru.melrano.sdakit.core.graphics.domain.ImageSettingsImpl
import ru.melrano.sdakit.core.graphics.domain.ImageTransformerImpl
import ru.melrano.sdakit.core.logging.di.CoreLoggingComponentImpl
import ru.melrano.sdakit.core.logging.di.CoreLoggingDependencies
import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.core.network.di.CoreNetworkComponent
import ru.melrano.sdakit.core.network.di.domain.SslProviderFactory
import ru.melrano.sdakit.core.platform.di.CorePlatformComponentImpl
import ru.melrano.sdakit.core.platform.di.CorePlatformDependencies

@RunWith(RobolectricTestRunner::class)
class CoreGraphicsComponentImplTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A single analytics object is used by both logging and graphics, so the listener check can
     * compare by identity.
     */
    private val analytics = object : CoreAnalyticsApi { override val analytics = object : Analytics {} }
    /**
     * Logging with LOG_NEVER, no core logger and Unconfined dispatchers, so log calls from the
     * other components produce no output and their coroutines start on the calling thread.
     */
    private val logging = CoreLoggingComponentImpl.factory().create(
        analytics,
        object : CoreLoggingDependencies {
            override val coreLogger = null
            override val logMode = LoggerFactory.LogMode.LOG_NEVER
        },
        object : ThreadingCoroutineApi {
            override val coroutineDispatchers = object : CoroutineDispatchers {
                override fun presenterDispatcher() = Dispatchers.Unconfined
                override fun ioDispatcher() = Dispatchers.Unconfined
            }
        },
    )
    /**
     * One dependency object is given to both platform and config, so both read the same context.
     */
    private val platformDeps = object : CorePlatformDependencies { override val context = this@CoreGraphicsComponentImplTest.context }
    private val platform = CorePlatformComponentImpl.factory().create(logging, platformDeps)
    /**
     * The flag manager enables only the "check_hash" key. The renderer test relies on this to show
     * that the component's check-hash flag reads this manager.
     */
    private val config = CoreConfigComponentImpl.factory().build(object : CoreConfigDependencies {
        override val featureFlagManager = object : FeatureFlagManager {
            override fun isEnabled(key: String) = key == "check_hash"
        }
        override val uuidProvider = null
    }, platformDeps)
    /**
     * The network component supplies secureHttpClient, which the image client is compared against.
     */
    private val network = CoreNetworkComponent(logging, platform)
    /**
     * A policy with only default members, checked by identity inside the transformer.
     */
    private val policy = object : ImageUrlValidationPolicy {}

    /**
     * With ssl left null, the image client keeps the secure client's socket factory.
     */
    private fun component(ssl: ImageSslSocketFactoryProvider? = null) = CoreGraphicsComponentImpl.factory().build(
        analytics, config,
        object : CoreGraphicsDependencies {
            override val imageSslSocketFactoryProvider = ssl
            override val imageUrlValidationPolicy = policy
        },
        logging, network, platform,
        object : ThreadingRxApi { override val rxSchedulers = RxSchedulers() },
    )

    @Test
    fun managerIsGlidesForThePlatformContextOncePerComponent() {
        val component = component()
        // Glide.with on the same application context returns the same manager, so identity can be
        // asserted.
        assertSame(Glide.with(context), component.manager)
        assertSame(component.manager, component.manager)
    }

    @Test
    fun imageClientIsBuiltOnceFromTheSecureClient() {
        val component = component()
        val secure = network.secureHttpClient
        val client = component.client
        // A second read returns the same client, so it is built once per component.
        assertSame(client, component.client)
        // The socket factory and connection pool are the secure client's own objects, not copies.
        assertSame(secure.sslSocketFactory(), client.sslSocketFactory())
        assertSame(secure.connectionPool(), client.connectionPool())
        // Connection specs are narrowed to MODERN_TLS alone.
        assertEquals(listOf(ConnectionSpec.MODERN_TLS), client.connectionSpecs())
        val call = client.newCall(Request.Builder().url("https://example.com/a.png").build())
        // The client's event listener factory creates an ImageClientAnalytics for each call,
        // holding the analytics passed to build.
        val listener = client.eventListenerFactory().create(call) as ImageClientAnalytics
        assertSame(analytics.analytics, listener.analytics)

        // A separate SslProviderFactory gives a socket factory and trust manager distinct from the
        // secure client's.
        val own = SslProviderFactory(logging.loggerFactory)
        val withOwnSsl = component(object : ImageSslSocketFactoryProvider {
            override val sslSocketFactory = own.sslSocketFactory
            override val trustManager = own.trustManager
        }).client
        // The supplied provider's socket factory replaces the secure client's.
        assertSame(own.sslSocketFactory, withOwnSsl.sslSocketFactory())
        // Only SSL changes; the connection pool is still shared with the secure client.
        assertSame(secure.connectionPool(), withOwnSsl.connectionPool())
    }

    @Test
    fun rendererHoldsTheComponentsSettingsTransformerAndManager() {
        val component = component()
        // The cast checks the runtime type, and the next line shows the loader is kept once per
        // component.
        val renderer = component.imageLoaderWithValidation as ImageRenderer
        assertSame(renderer, component.imageLoaderWithValidation)
        assertSame(component.manager, renderer.manager)
        assertTrue(renderer.settings is ImageSettingsImpl)
        val transformer = renderer.transformer as ImageTransformerImpl
        // The policy given in the dependencies reaches the transformer unchanged.
        assertSame(policy, transformer.validationPolicy)
        assertSame(component.checkHashFeatureFlag, transformer.checkHashFeatureFlag)
        // The flag is on because the config component's manager enables "check_hash".
        assertTrue(component.checkHashFeatureFlag.isEnabled)
    }
}
