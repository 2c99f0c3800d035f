/*
 * Assembles the image-loading graph from seven inputs. initialize turns each API into a provider,
 * then chains factories in two paths. In the first, the Glide request manager, hash-check flag,
 * logger, settings and transformer feed a renderer. In the second, the secure network client,
 * client analytics and SSL socket source feed an image OkHttpClient. Nothing past the wiring is
 * built until a getter runs, and DoubleCheck-wrapped links are then built once and shared. So
 * getManager and the renderer draw from one cached RequestManager provider, and
 * getCheckHashFeatureFlag and the transformer from one cached flag provider.
 */
package ru.melrano.sdakit.core.graphics.di;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.melrano.sdakit.base.core.threading.rx.di.ThreadingRxApi;
import ru.melrano.sdakit.base.core.threading.rx.domain.RxSchedulers;
import ru.melrano.sdakit.core.analytics.di.CoreAnalyticsApi;
import ru.melrano.sdakit.core.analytics.domain.Analytics;
import ru.melrano.sdakit.core.config.di.CoreConfigApi;
import ru.melrano.sdakit.core.config.domain.FeatureFlagManager;
import ru.melrano.sdakit.core.graphics.ImageClientAnalytics;
import ru.melrano.sdakit.core.graphics.ImageClientAnalyticsFactory;
import ru.melrano.sdakit.core.graphics.config.CheckHashFeatureFlag;
import ru.melrano.sdakit.core.graphics.config.ImageSslSocketFactoryProvider;
import ru.melrano.sdakit.core.graphics.config.ImageUrlValidationPolicy;
import ru.melrano.sdakit.core.graphics.domain.GlideRendererFactory;
import ru.melrano.sdakit.core.graphics.domain.ImageLoaderHelper;
import ru.melrano.sdakit.core.graphics.domain.ImageLoaderHelperFactory;
import ru.melrano.sdakit.core.graphics.domain.ImageLoaderWithValidation;
import ru.melrano.sdakit.core.graphics.domain.ImageLoadingLogger;
import ru.melrano.sdakit.core.graphics.domain.ImageLoadingLoggerImpl;
import ru.melrano.sdakit.core.graphics.domain.ImageLoadingLoggerImplFactory;
import ru.melrano.sdakit.core.graphics.domain.ImageRenderer;
import ru.melrano.sdakit.core.graphics.domain.ImageSettings;
import ru.melrano.sdakit.core.graphics.domain.ImageSettingsImpl;
import ru.melrano.sdakit.core.graphics.domain.ImageSettingsImplFactory;
import ru.melrano.sdakit.core.graphics.domain.ImageTransformer;
import ru.melrano.sdakit.core.graphics.domain.ImageTransformerImpl;
import ru.melrano.sdakit.core.graphics.domain.ImageTransformerImplFactory;
import ru.melrano.sdakit.core.graphics.domain.RequestManagerHolder;
import ru.melrano.sdakit.core.logging.di.CoreLoggingApi;
import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.core.network.di.CoreNetworkApi;
import ru.melrano.sdakit.core.platform.di.CorePlatformApi;

public final class CoreGraphicsComponentImpl implements CoreGraphicsComponent {
    /**
     * Adapter over CorePlatformApi, not cached; its only consumer is the memoised request-manager
     * holder.
     */
    private Provider<Context> contextProvider;

    private Provider<RequestManagerHolder> requestManagerHolderProvider;

    /**
     * Cached, so getManager and the renderer share one RequestManager per component.
     */
    private Provider<RequestManager> requestManagerProvider;

    private Provider<FeatureFlagManager> featureFlagManagerProvider;

    /**
     * Cached flag, shared by getCheckHashFeatureFlag and the image transformer.
     */
    private Provider<CheckHashFeatureFlag> checkHashFeatureFlagProvider;

    /**
     * Not cached: every get() returns whatever getAnalytics yields at that moment. Both the
     * renderer and the client analytics read through this one adapter.
     */
    private Provider<Analytics> analyticsProvider;

    private Provider<LoggerFactory> loggerFactoryProvider;

    private Provider<ImageLoadingLoggerImpl> imageLoadingLoggerImplProvider;

    /**
     * Cached wrapper over the uncached impl provider above, so the settings are handed a single
     * logger.
     */
    private Provider<ImageLoadingLogger> imageLoadingLoggerProvider;

    private Provider<ImageSettingsImpl> imageSettingsImplProvider;

    private Provider<ImageSettings> imageSettingsProvider;

    private Provider<ImageUrlValidationPolicy> imageUrlValidationPolicyProvider;

    private Provider<ImageLoaderHelper> imageLoaderHelperProvider;

    private Provider<ImageTransformerImpl> imageTransformerImplProvider;

    private Provider<ImageTransformer> imageTransformerProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<ImageRenderer> imageRendererProvider;

    /**
     * The cache for the renderer that getImageLoaderWithValidation returns. imageRendererProvider
     * itself is unwrapped, so the single-instance guarantee holds only when the renderer is
     * reached through this field.
     */
    private Provider<ImageLoaderWithValidation> imageLoaderWithValidationProvider;

    /**
     * Network-layer client used as an input to the image client. It is distinct from
     * clientProvider, which holds the image-specific client this component exposes.
     */
    private Provider<OkHttpClient> secureHttpClientProvider;

    private Provider<ImageClientAnalytics> imageClientAnalyticsProvider;

    private Provider<ImageSslSocketFactoryProvider> imageSslSocketFactoryProviderProvider;

    private Provider<OkHttpClient> clientProvider;

    private final CoreGraphicsComponentImpl self = this;

    /**
     * Kept beyond initialize only for getImageSslSocketFactoryProvider, which reads it directly.
     */
    private final CoreGraphicsDependencies dependencies;

    public static CoreGraphicsComponent.Factory factory() {
        return new Builder();
    }

    private CoreGraphicsComponentImpl(
            CoreAnalyticsApi coreAnalyticsApiParam,
            CoreConfigApi coreConfigApiParam, 
            CoreGraphicsDependencies coreGraphicsDependenciesParam,
            CoreLoggingApi coreLoggingApiParam,
            CoreNetworkApi coreNetworkApiParam,
            CorePlatformApi corePlatformApiParam,
            ThreadingRxApi threadingRxApiParam) {
        this.dependencies = coreGraphicsDependenciesParam;
        initialize(
                coreAnalyticsApiParam,
                coreConfigApiParam,
                coreGraphicsDependenciesParam,
                coreLoggingApiParam,
                coreNetworkApiParam,
                corePlatformApiParam,
                threadingRxApiParam);
    }

    /**
     * Each assignment uses only fields set above it, because an unassigned field is still null.
     * Reorder only along the dependency chain. For example, analyticsProvider must exist before both
     * the renderer and the client analytics are created.
     */
    private void initialize(
            final CoreAnalyticsApi coreAnalyticsApiParam,
            final CoreConfigApi coreConfigApiParam,
            final CoreGraphicsDependencies coreGraphicsDependenciesParam,
            final CoreLoggingApi coreLoggingApiParam,
            final CoreNetworkApi coreNetworkApiParam,
            final CorePlatformApi corePlatformApiParam,
            final ThreadingRxApi threadingRxApiParam) {
        // Building an adapter only stores the API reference; no API method runs during this
        // wiring.
        this.contextProvider = new GraphicsContextProvider(corePlatformApiParam);
        // Both links are cached, so at most one holder and one RequestManager exist per component,
        // the manager built from the holder provider.
        this.requestManagerHolderProvider = DoubleCheck.provider(RequestManagerHolderFactory.create(contextProvider));
        this.requestManagerProvider = DoubleCheck.provider(ManagerFactory.create(requestManagerHolderProvider));
        this.featureFlagManagerProvider = new ConfigFeatureFlagManagerProvider(coreConfigApiParam);
        // Memoised, so the flag is built once per component even though the manager adapter
        // beneath it asks the config API on every get().
        this.checkHashFeatureFlagProvider = DoubleCheck.provider(CheckHashFeatureFlagFactory.create(featureFlagManagerProvider));
        this.analyticsProvider = new AnalyticsProvider(coreAnalyticsApiParam);
        this.loggerFactoryProvider = new LoggerFactoryProvider(coreLoggingApiParam);
        this.imageLoadingLoggerImplProvider = ImageLoadingLoggerImplFactory.create(loggerFactoryProvider);
        // Implementations below are exposed through their interface types
        this.imageLoadingLoggerProvider = DoubleCheck.provider((Provider) imageLoadingLoggerImplProvider);
        // The settings receive the cached logger provider, not the raw impl provider, so they
        // share its single logger.
        this.imageSettingsImplProvider = ImageSettingsImplFactory.create(imageLoadingLoggerProvider);
        this.imageSettingsProvider = DoubleCheck.provider((Provider) imageSettingsImplProvider);
        // Not cached: each get() asks the graphics dependencies for the policy again and throws
        // NullPointerException if it is null.
        this.imageUrlValidationPolicyProvider = new ImageUrlValidationPolicyProvider(coreGraphicsDependenciesParam);
        // Takes no inputs; it is built once, on first use.
        this.imageLoaderHelperProvider = DoubleCheck.provider(ImageLoaderHelperFactory.create());
        // Receives the cached flag and helper providers but the uncached policy adapter, so all
        // three fields must be assigned above this line.
        this.imageTransformerImplProvider =
                ImageTransformerImplFactory.create(imageUrlValidationPolicyProvider, imageLoaderHelperProvider, checkHashFeatureFlagProvider);
        this.imageTransformerProvider = DoubleCheck.provider((Provider) imageTransformerImplProvider);
        this.rxSchedulersProvider = new RxSchedulersProvider(threadingRxApiParam);
        // All five inputs must already be set. The analytics and scheduler providers are uncached
        // adapters, while the settings, transformer and manager providers are cached.
        this.imageRendererProvider =
                GlideRendererFactory.create(analyticsProvider, imageSettingsProvider, imageTransformerProvider, requestManagerProvider, rxSchedulersProvider);
        // The raw cast skips the compile-time generic check, so whatever GlideRendererFactory
        // yields must implement ImageLoaderWithValidation. Otherwise getImageLoaderWithValidation
        // throws ClassCastException when it returns the value.
        this.imageLoaderWithValidationProvider = DoubleCheck.provider((Provider) imageRendererProvider);
        this.secureHttpClientProvider = new SecureHttpClientProvider(coreNetworkApiParam);
        this.imageClientAnalyticsProvider = ImageClientAnalyticsFactory.create(analyticsProvider);
        // Passes the dependency's value through without a null check, so a null is returned as is.
        this.imageSslSocketFactoryProviderProvider = new ImageSslSocketFactoryProviderProvider(coreGraphicsDependenciesParam);
        // Cached, so the image client is built once. A second getClient call returns that client
        // with no further calls into the network, analytics or graphics inputs.
        this.clientProvider = DoubleCheck.provider(ImageClientFactory.create(
                secureHttpClientProvider, imageClientAnalyticsProvider, imageSslSocketFactoryProviderProvider));
    }

    @Override
    public CheckHashFeatureFlag getCheckHashFeatureFlag() {
        return checkHashFeatureFlagProvider.get();
    }

    @Override
    public OkHttpClient getClient() {
        return clientProvider.get();
    }

    @Override
    public ImageLoaderWithValidation getImageLoaderWithValidation() {
        return imageLoaderWithValidationProvider.get();
    }

    @Override
    public ImageSslSocketFactoryProvider getImageSslSocketFactoryProvider() {
        // Bypasses both the provider graph and ImageSslSocketFactoryProviderProvider. Each call
        // reads the dependency afresh, uncached and without a null check, so the result need not
        // be the object the image client was built with.
        return dependencies.getImageSslSocketFactoryProvider();
    }

    @Override
    public RequestManager getManager() {
        return requestManagerProvider.get();
    }

    private static final class Builder implements CoreGraphicsComponent.Factory {
        private Builder() {}

        @Override
        public CoreGraphicsComponent build(
                CoreAnalyticsApi coreAnalyticsApi,
                CoreConfigApi coreConfigApi,
                CoreGraphicsDependencies coreGraphicsDependencies,
                CoreLoggingApi coreLoggingApi,
                CoreNetworkApi coreNetworkApi,
                CorePlatformApi corePlatformApi,
                ThreadingRxApi threadingRxApi) {
            // All seven inputs are checked before construction, so a null one fails here with
            // NullPointerException instead of at first use deep in the graph.
            Preconditions.checkNotNull(coreAnalyticsApi);
            Preconditions.checkNotNull(coreConfigApi);
            Preconditions.checkNotNull(coreGraphicsDependencies);
            Preconditions.checkNotNull(coreLoggingApi);
            Preconditions.checkNotNull(coreNetworkApi);
            Preconditions.checkNotNull(corePlatformApi);
            Preconditions.checkNotNull(threadingRxApi);
            return new CoreGraphicsComponentImpl(
                    coreAnalyticsApi,
                    coreConfigApi,
                    coreGraphicsDependencies,
                    coreLoggingApi,
                    coreNetworkApi,
                    corePlatformApi,
                    threadingRxApi);
        }
    }

    /**
     * Each adapter class below forwards one getter of its API on every get(), with no caching. The
     * ones that use checkNotNullFromComponent turn a null result into NullPointerException at that
     * point.
     */
    private static final class AnalyticsProvider implements Provider<Analytics> {
        private final CoreAnalyticsApi coreAnalyticsApi;

        AnalyticsProvider(CoreAnalyticsApi coreAnalyticsApi) {
            this.coreAnalyticsApi = coreAnalyticsApi;
        }

        @Override
        public Analytics get() {
            return Preconditions.checkNotNullFromComponent(coreAnalyticsApi.getAnalytics());
        }
    }

    private static final class ConfigFeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
        private final CoreConfigApi coreConfigApi;

        ConfigFeatureFlagManagerProvider(CoreConfigApi coreConfigApi) {
            this.coreConfigApi = coreConfigApi;
        }

        @Override
        public FeatureFlagManager get() {
            return Preconditions.checkNotNullFromComponent(coreConfigApi.getFeatureFlagManager());
        }
    }

    private static final class GraphicsContextProvider implements Provider<Context> {
        private final CorePlatformApi corePlatformApi;

        GraphicsContextProvider(CorePlatformApi corePlatformApi) {
            this.corePlatformApi = corePlatformApi;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(corePlatformApi.getContext());
        }
    }

    private static final class ImageSslSocketFactoryProviderProvider implements Provider<ImageSslSocketFactoryProvider> {
        private final CoreGraphicsDependencies coreGraphicsDependencies;

        ImageSslSocketFactoryProviderProvider(CoreGraphicsDependencies coreGraphicsDependencies) {
            this.coreGraphicsDependencies = coreGraphicsDependencies;
        }

        @Override
        public ImageSslSocketFactoryProvider get() {
            return coreGraphicsDependencies.getImageSslSocketFactoryProvider();
        }
    }

    private static final class ImageUrlValidationPolicyProvider implements Provider<ImageUrlValidationPolicy> {
        private final CoreGraphicsDependencies coreGraphicsDependencies;

        ImageUrlValidationPolicyProvider(CoreGraphicsDependencies coreGraphicsDependencies) {
            this.coreGraphicsDependencies = coreGraphicsDependencies;
        }

        @Override
        public ImageUrlValidationPolicy get() {
            return Preconditions.checkNotNullFromComponent(coreGraphicsDependencies.getImageUrlValidationPolicy());
        }
    }

    private static final class LoggerFactoryProvider implements Provider<LoggerFactory> {
        private final CoreLoggingApi coreLoggingApi;

        LoggerFactoryProvider(CoreLoggingApi coreLoggingApi) {
            this.coreLoggingApi = coreLoggingApi;
        }

        @Override
        public LoggerFactory get() {
            return Preconditions.checkNotNullFromComponent(coreLoggingApi.getLoggerFactory());
        }
    }

    private static final class RxSchedulersProvider implements Provider<RxSchedulers> {
        private final ThreadingRxApi threadingRxApi;

        RxSchedulersProvider(ThreadingRxApi threadingRxApi) {
            this.threadingRxApi = threadingRxApi;
        }

        @Override
        public RxSchedulers get() {
            return Preconditions.checkNotNullFromComponent(threadingRxApi.getRxSchedulers());
        }
    }

    private static final class SecureHttpClientProvider implements Provider<OkHttpClient> {
        private final CoreNetworkApi coreNetworkApi;

        SecureHttpClientProvider(CoreNetworkApi coreNetworkApi) {
            this.coreNetworkApi = coreNetworkApi;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNullFromComponent(coreNetworkApi.getSecureHttpClient());
        }
    }
}
