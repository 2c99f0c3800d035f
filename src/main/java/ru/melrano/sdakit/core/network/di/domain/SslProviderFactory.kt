/*
 * Sets up a TLS socket factory whose trust decisions come from the platform's default trust store,
 * then logs once.
 */
package ru.melrano.sdakit.core.network.di.domain

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import ru.melrano.sdakit.core.logging.domain.LoggerFactory

class SslProviderFactory(loggerFactory: LoggerFactory) {
    /**
     * A null KeyStore loads the default trust anchors; first() throws NoSuchElementException if no
     * X509TrustManager is returned.
     */
    val trustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()

    /**
     * Null key managers mean no client certificate is offered; a null SecureRandom selects the
     * default source.
     */
    val sslSocketFactory: SSLSocketFactory = SSLContext.getInstance("TLS")
        .apply { init(null, arrayOf(trustManager), null) }.socketFactory

    init {
        loggerFactory.get("SslProviderFactory").d("TLS ready")
    }
}
