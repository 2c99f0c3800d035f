/*
 * Builds an ImageRenderer for dependency injection from five providers: analytics, image settings,
 * a transformer, a Glide RequestManager and Rx schedulers. The static create method wires the
 * providers into a new factory. Each get reads one value from every provider and passes them to
 * newInstance, which calls the ImageRenderer constructor. Nothing is cached here, so each get call
 * constructs a new renderer.
 */
package ru.melrano.sdakit.core.graphics.domain;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melrano.sdakit.base.core.threading.rx.domain.RxSchedulers;
import ru.melrano.sdakit.core.analytics.domain.Analytics;

public final class GlideRendererFactory implements Factory<ImageRenderer> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ImageSettings> imageSettingsProvider;

  private final Provider<ImageTransformer> transformerProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public GlideRendererFactory(Provider<Analytics> analyticsProvider,
      Provider<ImageSettings> imageSettingsProvider, Provider<ImageTransformer> transformerProvider,
      Provider<RequestManager> requestManagerProvider, Provider<RxSchedulers> schedulersProvider) {
    this.analyticsProvider = analyticsProvider;
    this.imageSettingsProvider = imageSettingsProvider;
    this.transformerProvider = transformerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ImageRenderer get() {
    // Each call reads all five providers in constructor-argument order and builds a fresh
    // renderer; whether the inputs themselves are shared depends on how those providers were
    // created.
    return newInstance(analyticsProvider.get(), imageSettingsProvider.get(), transformerProvider.get(), requestManagerProvider.get(), schedulersProvider.get());
  }

  public static GlideRendererFactory create(Provider<Analytics> analyticsProvider,
      Provider<ImageSettings> imageSettingsProvider, Provider<ImageTransformer> transformerProvider,
      Provider<RequestManager> requestManagerProvider, Provider<RxSchedulers> schedulersProvider) {
    return new GlideRendererFactory(analyticsProvider, imageSettingsProvider, transformerProvider, requestManagerProvider, schedulersProvider);
  }

  /**
   * Static so that a caller already holding the five dependencies can build a renderer without
   * wrapping them in providers.
   */
  public static ImageRenderer newInstance(Analytics analytics, ImageSettings imageSettings,
      ImageTransformer transformer, RequestManager requestManager, RxSchedulers rxSchedulers) {
    return new ImageRenderer(analytics, imageSettings, transformer, requestManager, rxSchedulers);
  }
}
