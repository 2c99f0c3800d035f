/*
 * Builds the OkHttpClient published by CoreNetworkApi from an SSL provider created with the
 * platform context and the logger factory.
 */
package ru.melrano.sdakit.core.network.di

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import ru.melrano.sdakit.core.logging.di.CoreLoggingApi
import ru.melrano.sdakit.core.platform.di.CorePlatformApi

class CoreNetworkComponent(coreLoggingApi: CoreLoggingApi, corePlatformApi: CorePlatformApi) : CoreNetworkApi {
    override val secureHttpClient: OkHttpClient by lazy {
        val ssl = SslProviderFactoryFactory.proxyProvideSslProviderFactory(corePlatformApi.context, coreLoggingApi.loggerFactory)
        OkHttpClient.Builder()
            .sslSocketFactory(ssl.sslSocketFactory, ssl.trustManager)
            .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
            .build()
    }
}
