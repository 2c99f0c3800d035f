/*
 * Supplies the paired SSL socket factory and trust manager for image downloads.
 */
package ru.melrano.sdakit.core.graphics.config

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

interface ImageSslSocketFactoryProvider {
    val sslSocketFactory: SSLSocketFactory
    val trustManager: X509TrustManager
}
