/*
 * Graphics component contract. It exposes the image HTTP client, a Glide request manager, the
 * validating image loader, the hash-check flag and the optional SSL provider. Its Factory
 * assembles one from six other component APIs plus the host's graphics dependencies.
 */
package ru.melrano.sdakit.core.graphics.di

import com.bumptech.glide.RequestManager
import okhttp3.OkHttpClient
import ru.melrano.sdakit.base.core.threading.rx.di.ThreadingRxApi
import ru.melrano.sdakit.core.analytics.di.CoreAnalyticsApi
import ru.melrano.sdakit.core.config.di.CoreConfigApi
import ru.melrano.sdakit.core.graphics.config.CheckHashFeatureFlag
import ru.melrano.sdakit.core.graphics.config.ImageSslSocketFactoryProvider
import ru.melrano.sdakit.core.graphics.domain.ImageLoaderWithValidation
import ru.melrano.sdakit.core.logging.di.CoreLoggingApi
import ru.melrano.sdakit.core.network.di.CoreNetworkApi
import ru.melrano.sdakit.core.platform.di.CorePlatformApi

interface CoreGraphicsComponent {
    val checkHashFeatureFlag: CheckHashFeatureFlag
    val client: OkHttpClient
    val imageLoaderWithValidation: ImageLoaderWithValidation
    /**
     * Null when the host supplies none; ImageClientFactory then keeps the base client's TLS setup.
     */
    val imageSslSocketFactoryProvider: ImageSslSocketFactoryProvider?
    val manager: RequestManager

    interface Factory {
        fun build(
            coreAnalyticsApi: CoreAnalyticsApi,
            coreConfigApi: CoreConfigApi,
            coreGraphicsDependencies: CoreGraphicsDependencies,
            coreLoggingApi: CoreLoggingApi,
            coreNetworkApi: CoreNetworkApi,
            corePlatformApi: CorePlatformApi,
            threadingRxApi: ThreadingRxApi
        ): CoreGraphicsComponent
    }
}
