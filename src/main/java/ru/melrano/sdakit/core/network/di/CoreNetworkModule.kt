/*
 * Creates an SslProviderFactory from the logger factory; each call builds a new one with its own
 * TLS context.
 */
package ru.melrano.sdakit.core.network.di

import android.content.Context
import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.core.network.di.domain.SslProviderFactory

object CoreNetworkModule {
    fun provideSslProviderFactory(context: Context, loggerFactory: LoggerFactory) = SslProviderFactory(loggerFactory)
}
