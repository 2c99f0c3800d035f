/*
 * Declares the TLS-configured OkHttpClient that network consumers depend on.
 */
package ru.melrano.sdakit.core.network.di

import okhttp3.OkHttpClient

interface CoreNetworkApi {
    val secureHttpClient: OkHttpClient
}
