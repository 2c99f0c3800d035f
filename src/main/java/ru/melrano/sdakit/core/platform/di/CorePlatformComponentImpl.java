/*
 * Assembles device-facing services such as clipboard, location, network availability, permissions,
 * notifications and vibration for dependency injection. A Context and a LoggerFactory come in from
 * the dependencies and the logging API, and each service is built from those, from another
 * service, or from no inputs. Eight services follow one pattern: an uncached provider of the
 * concrete class is wrapped by DoubleCheck and exposed under its interface type. The Builder
 * checks both inputs, and the constructor stores the dependencies and runs initialize once. Every
 * getter except getContext returns a lazily built instance that stays the same on later calls.
 */
package ru.melrano.sdakit.core.platform.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melrano.sdakit.core.logging.di.CoreLoggingApi;
import ru.melrano.sdakit.core.logging.domain.LoggerFactory;
import ru.melrano.sdakit.core.platform.data.clock.ClockImpl;
import ru.melrano.sdakit.core.platform.data.clock.ClockImplFactory;
import ru.melrano.sdakit.core.platform.data.geo.GeoLocationSourceImpl;
import ru.melrano.sdakit.core.platform.data.geo.GeoLocationSourceImplFactory;
import ru.melrano.sdakit.core.platform.data.keyboard.KeyboardVisibilityObserverImplFactory;
import ru.melrano.sdakit.core.platform.data.vibration.VibrationImpl;
import ru.melrano.sdakit.core.platform.data.vibration.VibrationImplFactory;
import ru.melrano.sdakit.core.platform.data.volume.VolumeSourceImpl;
import ru.melrano.sdakit.core.platform.data.volume.VolumeSourceImplFactory;
import ru.melrano.sdakit.core.platform.domain.bluetooth.Bluetooth;
import ru.melrano.sdakit.core.platform.domain.bluetooth.BluetoothImplFactory;
import ru.melrano.sdakit.core.platform.domain.clipboard.Clipboard;
import ru.melrano.sdakit.core.platform.domain.clipboard.ClipboardImpl;
import ru.melrano.sdakit.core.platform.domain.clipboard.ClipboardImplFactory;
import ru.melrano.sdakit.core.platform.domain.clock.Clock;
import ru.melrano.sdakit.core.platform.domain.geo.GeoLocationSource;
import ru.melrano.sdakit.core.platform.domain.keyboard.KeyboardVisibilityObserver;
import ru.melrano.sdakit.core.platform.domain.network.NetworkAvailability;
import ru.melrano.sdakit.core.platform.domain.network.NetworkAvailabilityImpl;
import ru.melrano.sdakit.core.platform.domain.network.NetworkAvailabilityImplFactory;
import ru.melrano.sdakit.core.platform.domain.orientation.PhysicalOrientationListenerFactory;
import ru.melrano.sdakit.core.platform.domain.permissions.PermissionsCache;
import ru.melrano.sdakit.core.platform.domain.permissions.PermissionsFactory;
import ru.melrano.sdakit.core.platform.domain.permissions.PermissionsFactoryImpl;
import ru.melrano.sdakit.core.platform.domain.permissions.PermissionsFactoryImplFactory;
import ru.melrano.sdakit.core.platform.domain.permissions.PermissionsRequestStateProvider;
import ru.melrano.sdakit.core.platform.domain.permissions.PermissionsRequestStateProviderFactory;
import ru.melrano.sdakit.core.platform.domain.pushes.NotificationManagerFacade;
import ru.melrano.sdakit.core.platform.domain.pushes.NotificationsAvailabilityData;
import ru.melrano.sdakit.core.platform.domain.resources.ResourceProvider;
import ru.melrano.sdakit.core.platform.domain.resources.ResourceProviderImpl;
import ru.melrano.sdakit.core.platform.domain.resources.ResourceProviderImplFactory;
import ru.melrano.sdakit.core.platform.domain.screen.locker.ScreenLockerFactory;
import ru.melrano.sdakit.core.platform.domain.screen.locker.ScreenLockerFactoryImpl;
import ru.melrano.sdakit.core.platform.domain.screen.locker.ScreenLockerFactoryImplFactory;
import ru.melrano.sdakit.core.platform.domain.vibration.Vibration;
import ru.melrano.sdakit.core.platform.domain.volume.VolumeSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorePlatformComponentImpl implements CorePlatformComponent {
  // Kept so that getContext can read the context directly; initialize receives the same object as
  // a parameter.
  private final CorePlatformDependencies corePlatformDependencies;

  private final CorePlatformComponentImpl corePlatformComponentImpl = this;

  // Every Provider field is assigned in initialize and is null until it runs. The ...ImplProvider
  // fields are uncached building blocks, and the matching interface-typed fields are their
  // DoubleCheck wrappers.
  private Provider<Bluetooth> bluetoothProvider;

  private Provider<Context> contextProvider;

  private Provider<LoggerFactory> loggerFactoryProvider;

  private Provider<ClipboardImpl> clipboardImplProvider;

  private Provider<Clipboard> clipboardProvider;

  private Provider<ClockImpl> clockProvider;

  private Provider<GeoLocationSourceImpl> geoLocationSourceImplProvider;

  private Provider<GeoLocationSource> geoLocationSourceProvider;

  private Provider<KeyboardVisibilityObserver> keyboardVisibilityObserverProvider;

  private Provider<NetworkAvailabilityImpl> networkAvailabilityImplProvider;

  private Provider<NetworkAvailability> networkAvailabilityProvider;

  private Provider<PermissionsCache> permissionsCacheProvider;

  private Provider<PermissionsRequestStateProvider> permissionsRequestStateProvider;

  private Provider<PermissionsFactoryImpl> permissionsFactoryImplProvider;

  private Provider<PermissionsFactory> permissionsFactoryProvider;

  private Provider<PhysicalOrientationListenerFactory> physicalOrientationListenerFactoryProvider;

  private Provider<NotificationManagerFacade> notificationManagerFacadeProvider;

  private Provider<NotificationsAvailabilityData> notificationsAvailabilityProvider;

  private Provider<ResourceProviderImpl> resourceProviderImplProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<ScreenLockerFactoryImpl> screenLockerFactoryImplProvider;

  private Provider<ScreenLockerFactory> screenLockerFactoryProvider;

  private Provider<VolumeSourceImpl> volumeSourceImplProvider;

  private Provider<VolumeSource> volumeSourceProvider;

  private Provider<VibrationImpl> vibrationImplProvider;

  private Provider<Vibration> vibrationProvider;

  private CorePlatformComponentImpl(CoreLoggingApi coreLoggingApi,
      CorePlatformDependencies corePlatformDependenciesParam) {
    // Assigned before initialize runs, though initialize itself works from its parameter rather
    // than this field.
    this.corePlatformDependencies = corePlatformDependenciesParam;
    initialize(coreLoggingApi, corePlatformDependenciesParam);

  }

  public static CorePlatformComponent.Factory factory() {
    return new Builder();
  }

  // Order matters: contextProvider and loggerFactoryProvider are passed into most later factories,
  // and each Impl provider must exist before its DoubleCheck wrapper is made, or a null provider
  // would be captured. The raw (Provider) casts let a provider of the concrete class be cached and
  // stored as a provider of its interface, which the rawtypes and unchecked suppressions allow.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreLoggingApi coreLoggingApiParam,
      final CorePlatformDependencies corePlatformDependenciesParam) {
    // Built with no inputs and cached, so the component holds at most one Bluetooth instance.
    this.bluetoothProvider = DoubleCheck.provider(BluetoothImplFactory.create());
    this.contextProvider = new ContextProvider(corePlatformDependenciesParam);
    this.loggerFactoryProvider = new LoggerFactoryProvider(coreLoggingApiParam);
    // This provider is not cached; only clipboardProvider is. Reading it directly
    // would create a new ClipboardImpl on each call.
    this.clipboardImplProvider = ClipboardImplFactory.create(contextProvider, loggerFactoryProvider);
    this.clipboardProvider = DoubleCheck.provider((Provider) clipboardImplProvider);
    // Clock, keyboard observer, request state and orientation listener factory likewise take no
    // inputs.
    this.clockProvider = DoubleCheck.provider(ClockImplFactory.create());
    // Like clipboard, the geo location source needs both the context and the logger factory.
    this.geoLocationSourceImplProvider = GeoLocationSourceImplFactory.create(contextProvider, loggerFactoryProvider);
    this.geoLocationSourceProvider = DoubleCheck.provider((Provider) geoLocationSourceImplProvider);
    this.keyboardVisibilityObserverProvider = DoubleCheck.provider(KeyboardVisibilityObserverImplFactory.create());
    this.networkAvailabilityImplProvider = NetworkAvailabilityImplFactory.create(contextProvider);
    this.networkAvailabilityProvider = DoubleCheck.provider((Provider) networkAvailabilityImplProvider);
    // The permissions cache and request state are cached on their own, so the same cached
    // providers feed both their getters and the permissions factory below.
    this.permissionsCacheProvider = DoubleCheck.provider(PermissionsCacheFactory.create(contextProvider));
    this.permissionsRequestStateProvider = DoubleCheck.provider(PermissionsRequestStateProviderFactory.create());
    // Receives the cached cache and request-state providers, while the factory itself stays
    // uncached until it is wrapped on the next line.
    this.permissionsFactoryImplProvider = PermissionsFactoryImplFactory.create(contextProvider, permissionsCacheProvider, permissionsRequestStateProvider);
    this.permissionsFactoryProvider = DoubleCheck.provider((Provider) permissionsFactoryImplProvider);
    this.physicalOrientationListenerFactoryProvider = DoubleCheck.provider(PhysicalOrientationListenerFactoryFactory.create());
    // The facade provider is cached before notificationsAvailabilityProvider is built from it, so
    // both getters rely on one facade provider.
    this.notificationManagerFacadeProvider = DoubleCheck.provider(NotificationManagerFacadeFactory.create(contextProvider));
    this.notificationsAvailabilityProvider = DoubleCheck.provider(NotificationsAvailabilityDataFactory.create(notificationManagerFacadeProvider));
    this.resourceProviderImplProvider = ResourceProviderImplFactory.create(contextProvider);
    this.resourceProviderProvider = DoubleCheck.provider((Provider) resourceProviderImplProvider);
    // Needs only the logger factory, not the context.
    this.screenLockerFactoryImplProvider = ScreenLockerFactoryImplFactory.create(loggerFactoryProvider);
    this.screenLockerFactoryProvider = DoubleCheck.provider((Provider) screenLockerFactoryImplProvider);
    this.volumeSourceImplProvider = VolumeSourceImplFactory.create(contextProvider);
    // Volume and vibration both take only the context and follow the Impl-then-DoubleCheck
    // pattern.
    this.volumeSourceProvider = DoubleCheck.provider((Provider) volumeSourceImplProvider);
    this.vibrationImplProvider = VibrationImplFactory.create(contextProvider);
    this.vibrationProvider = DoubleCheck.provider((Provider) vibrationImplProvider);
  }

  @Override
  public Bluetooth getBluetooth() {
    return bluetoothProvider.get();
  }

  @Override
  public Clipboard getClipboard() {
    return clipboardProvider.get();
  }

  @Override
  public Clock getClock() {
    return clockProvider.get();
  }

  // Unlike the other getters this is not cached: each call asks the dependencies again, returns
  // whatever they hand back at that moment, and throws if that value is null.
  @Override
  public Context getContext() {
    return Preconditions.checkNotNullFromComponent(corePlatformDependencies.getContext());
  }

  @Override
  public GeoLocationSource getGeoLocationSource() {
    return geoLocationSourceProvider.get();
  }

  @Override
  public KeyboardVisibilityObserver getKeyboardVisibilityObserver() {
    return keyboardVisibilityObserverProvider.get();
  }

  @Override
  public NetworkAvailability getNetworkAvailability() {
    return networkAvailabilityProvider.get();
  }

  @Override
  public NotificationManagerFacade getNotificationManagerFacade() {
    return notificationManagerFacadeProvider.get();
  }

  @Override
  public NotificationsAvailabilityData getNotificationsAvailabilityData() {
    return notificationsAvailabilityProvider.get();
  }

  @Override
  public PermissionsCache getPermissionsCache() {
    return permissionsCacheProvider.get();
  }

  @Override
  public PermissionsFactory getPermissionsFactory() {
    return permissionsFactoryProvider.get();
  }

  @Override
  public PermissionsRequestStateProvider getPermissionsRequestStateProvider() {
    return permissionsRequestStateProvider.get();
  }

  @Override
  public PhysicalOrientationListenerFactory getPhysicalOrientationListenerFactory() {
    return physicalOrientationListenerFactoryProvider.get();
  }

  @Override
  public ResourceProvider getResourceProvider() {
    return resourceProviderProvider.get();
  }

  @Override
  public ScreenLockerFactory getScreenLockerFactory() {
    return screenLockerFactoryProvider.get();
  }

  @Override
  public Vibration getVibration() {
    return vibrationProvider.get();
  }

  @Override
  public VolumeSource getVolumeSource() {
    return volumeSourceProvider.get();
  }

  private static final class Builder implements CorePlatformComponent.Factory {
    @Override
    public CorePlatformComponent create(CoreLoggingApi coreLoggingApi,
        CorePlatformDependencies corePlatformDependencies) {
      // Both inputs are checked eagerly, so a missing one fails here with a NullPointerException
      // rather than during a later lazy get.
      Preconditions.checkNotNull(coreLoggingApi);
      Preconditions.checkNotNull(corePlatformDependencies);
      return new CorePlatformComponentImpl(coreLoggingApi, corePlatformDependencies);
    }
  }

  private static final class ContextProvider implements Provider<Context> {
    private final CorePlatformDependencies corePlatformDependencies;

    ContextProvider(CorePlatformDependencies corePlatformDependencies) {
      this.corePlatformDependencies = corePlatformDependencies;
    }

    @Override
    public Context get() {
      // Each get calls getContext on the dependencies again and throws if it returns null; caching
      // happens only in the DoubleCheck wrappers of the services built from it.
      return Preconditions.checkNotNullFromComponent(corePlatformDependencies.getContext());
    }
  }

  private static final class LoggerFactoryProvider implements Provider<LoggerFactory> {
    private final CoreLoggingApi coreLoggingApi;

    LoggerFactoryProvider(CoreLoggingApi coreLoggingApi) {
      this.coreLoggingApi = coreLoggingApi;
    }

    @Override
    public LoggerFactory get() {
      // The same uncached, null-checked pass-through as the context adapter, reading the logger
      // factory from the logging API.
      return Preconditions.checkNotNullFromComponent(coreLoggingApi.getLoggerFactory());
    }
  }
}
