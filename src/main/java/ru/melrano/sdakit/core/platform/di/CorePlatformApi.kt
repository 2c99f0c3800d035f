/*
 * Lists the platform services a component exposes to others, covering device features,
 * permissions, notifications, resources and the Android Context. Each service is reached as a
 * read-only property, so consumers depend on this interface rather than on how the services are
 * built.
 */
package ru.melrano.sdakit.core.platform.di

import android.content.Context
import ru.melrano.sdakit.core.platform.domain.bluetooth.Bluetooth
import ru.melrano.sdakit.core.platform.domain.clipboard.Clipboard
import ru.melrano.sdakit.core.platform.domain.clock.Clock
import ru.melrano.sdakit.core.platform.domain.geo.GeoLocationSource
import ru.melrano.sdakit.core.platform.domain.keyboard.KeyboardVisibilityObserver
import ru.melrano.sdakit.core.platform.domain.network.NetworkAvailability
import ru.melrano.sdakit.core.platform.domain.orientation.PhysicalOrientationListenerFactory
import ru.melrano.sdakit.core.platform.domain.permissions.PermissionsCache
import ru.melrano.sdakit.core.platform.domain.permissions.PermissionsFactory
import ru.melrano.sdakit.core.platform.domain.permissions.PermissionsRequestStateProvider
import ru.melrano.sdakit.core.platform.domain.pushes.NotificationManagerFacade
import ru.melrano.sdakit.core.platform.domain.pushes.NotificationsAvailabilityData
import ru.melrano.sdakit.core.platform.domain.resources.ResourceProvider
import ru.melrano.sdakit.core.platform.domain.screen.locker.ScreenLockerFactory
import ru.melrano.sdakit.core.platform.domain.vibration.Vibration
import ru.melrano.sdakit.core.platform.domain.volume.VolumeSource

interface CorePlatformApi {
    val bluetooth: Bluetooth
    val clipboard: Clipboard
    val clock: Clock
    /**
     * Non-null here, although CorePlatformDependencies declares its context as nullable.
     */
    val context: Context
    val geoLocationSource: GeoLocationSource
    val keyboardVisibilityObserver: KeyboardVisibilityObserver
    val networkAvailability: NetworkAvailability
    val notificationManagerFacade: NotificationManagerFacade
    /**
     * NotificationsAvailabilityData is constructed from a NotificationManagerFacade, as its Dagger
     * factory shows.
     */
    val notificationsAvailabilityData: NotificationsAvailabilityData
    val permissionsCache: PermissionsCache
    /**
     * PermissionsFactoryImpl is built from a Context, a PermissionsCache and a
     * PermissionsRequestStateProvider, the types of the neighbouring properties.
     */
    val permissionsFactory: PermissionsFactory
    val permissionsRequestStateProvider: PermissionsRequestStateProvider
    /**
     * A concrete class rather than an interface; its factory builds it with no arguments.
     */
    val physicalOrientationListenerFactory: PhysicalOrientationListenerFactory
    val resourceProvider: ResourceProvider
    val screenLockerFactory: ScreenLockerFactory
    val vibration: Vibration
    val volumeSource: VolumeSource
}
