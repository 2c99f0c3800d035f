/*
 * Dagger factory that derives the image HTTP client from a base client. It adds the analytics
 * event listener and, when an SSL provider is present, swaps in its socket factory and trust
 * manager.
 */
package ru.melrano.sdakit.core.graphics.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.melrano.sdakit.core.graphics.ImageClientAnalytics;
import ru.melrano.sdakit.core.graphics.config.ImageSslSocketFactoryProvider;

public final class ImageClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> secureClientProvider;

  private final Provider<ImageClientAnalytics> analyticsProvider;

  private final Provider<ImageSslSocketFactoryProvider> sslProvider;

  public ImageClientFactory(Provider<OkHttpClient> secureClientProvider,
      Provider<ImageClientAnalytics> analyticsProvider, Provider<ImageSslSocketFactoryProvider> sslProvider) {
    this.secureClientProvider = secureClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.sslProvider = sslProvider;
  }

  @Override
  public OkHttpClient get() {
    // Queries all three providers on each call, so each get() yields a newly built client.
    return provideClient(secureClientProvider.get(), analyticsProvider.get(), sslProvider.get());
  }

  public static ImageClientFactory create(Provider<OkHttpClient> secureClientProvider,
      Provider<ImageClientAnalytics> analyticsProvider, Provider<ImageSslSocketFactoryProvider> sslProvider) {
    return new ImageClientFactory(secureClientProvider, analyticsProvider, sslProvider);
  }

  public static OkHttpClient provideClient(OkHttpClient secureClient, ImageClientAnalytics analytics,
      ImageSslSocketFactoryProvider ssl) {
    // newBuilder copies the base client's settings and leaves the base client itself unchanged.
    OkHttpClient.Builder builder = secureClient.newBuilder().eventListener(analytics);
    // A null provider keeps the base client's TLS configuration; otherwise the socket factory and
    // trust manager replace it together.
    if (ssl != null) {
      builder.sslSocketFactory(ssl.getSslSocketFactory(), ssl.getTrustManager());
    }
    return builder.build();
  }
}
