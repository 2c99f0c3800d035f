/*
 * Dagger factory that builds a new ImageClientAnalytics around the Analytics from its provider on
 * every get().
 */
package ru.melrano.sdakit.core.graphics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.core.analytics.domain.Analytics;

public final class ImageClientAnalyticsFactory implements Factory<ImageClientAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ImageClientAnalyticsFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ImageClientAnalytics get() {
    // ImageClientFactory attaches this listener to the image HTTP client it builds.
    return new ImageClientAnalytics(analyticsProvider.get());
  }

  public static ImageClientAnalyticsFactory create(Provider<Analytics> analyticsProvider) {
    return new ImageClientAnalyticsFactory(analyticsProvider);
  }
}
