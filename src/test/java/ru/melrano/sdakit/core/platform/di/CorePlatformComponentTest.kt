/*
 * Builds a platform component on a logging component that never logs, then checks its services.
 * Each of sixteen getters must return exactly its implementation class and the same instance on a
 * second read. Services that depend on each other must get the component's own instances: the
 * permissions factory holds the component's cache and request-state provider, and the
 * notifications availability data holds its notification manager facade. A null context does not
 * fail the build; it fails only when context, or a service that uses it, is read.
 */
package ru.melrano.sdakit.core.platform.di

import android.content.Context
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.base.core.threading.coroutines.di.ThreadingCoroutineApi
import ru.melrano.sdakit.core.analytics.di.CoreAnalyticsApi
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.core.logging.di.CoreLoggingComponentImpl
import ru.melrano.sdakit.core.logging.di.CoreLoggingDependencies
import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.core.platform.data.clock.ClockImpl
import ru.melrano.sdakit.core.platform.data.geo.GeoLocationSourceImpl
import ru.melrano.sdakit.core.platform.data.keyboard.KeyboardVisibilityObserverImpl
import ru.melrano.sdakit.core.platform.data.vibration.VibrationImpl
import ru.melrano.sdakit.core.platform.data.volume.VolumeSourceImpl
import ru.melrano.sdakit.core.platform.domain.bluetooth.BluetoothImpl
import ru.melrano.sdakit.core.platform.domain.clipboard.ClipboardImpl
import ru.melrano.sdakit.core.platform.domain.network.NetworkAvailabilityImpl
import ru.melrano.sdakit.core.platform.domain.orientation.PhysicalOrientationListenerFactory
import ru.melrano.sdakit.core.platform.domain.permissions.PermissionsCache
import ru.melrano.sdakit.core.platform.domain.permissions.PermissionsFactoryImpl
import ru.melrano.sdakit.core.platform.domain.permissions.PermissionsRequestStateProvider
import ru.melrano.sdakit.core.platform.domain.pushes.NotificationManagerFacade
import ru.melrano.sdakit.core.platform.domain.pushes.NotificationsAvailabilityData
import ru.melrano.sdakit.core.platform.domain.resources.ResourceProviderImpl
import ru.melrano.sdakit.core.platform.domain.screen.locker.ScreenLockerFactoryImpl

@RunWith(RobolectricTestRunner::class)
class CorePlatformComponentTest {
    /**
     * The context is nullable so the same helper serves the null-context test.
     */
    private fun component(context: Context?): CorePlatformComponent {
        val dispatchers = object : CoroutineDispatchers {
            override fun presenterDispatcher() = Dispatchers.Unconfined
            override fun ioDispatcher() = Dispatchers.Unconfined
        }
        // Logging with LOG_NEVER, no core logger and Unconfined dispatchers, so nothing is output
        // and coroutines start on the calling thread.
        val logging = CoreLoggingComponentImpl.factory().create(
            object : CoreAnalyticsApi { override val analytics = object : Analytics {} },
            object : CoreLoggingDependencies {
                override val coreLogger = null
                override val logMode = LoggerFactory.LogMode.LOG_NEVER
            },
            object : ThreadingCoroutineApi { override val coroutineDispatchers = dispatchers },
        )
        return CorePlatformComponentImpl.factory().create(logging, object : CorePlatformDependencies {
            override val context = context
        })
    }

    @Test
    fun servicesAreTheirImplementationsOncePerComponentAndShareTheirInputs() {
        val c = component(RuntimeEnvironment.getApplication())
        // Keys are the expected runtime classes. Values are lambdas, so each getter can be called
        // twice.
        val getters: Map<Class<*>, () -> Any> = mapOf(
            BluetoothImpl::class.java to { c.bluetooth },
            ClipboardImpl::class.java to { c.clipboard },
            ClockImpl::class.java to { c.clock },
            GeoLocationSourceImpl::class.java to { c.geoLocationSource },
            KeyboardVisibilityObserverImpl::class.java to { c.keyboardVisibilityObserver },
            NetworkAvailabilityImpl::class.java to { c.networkAvailability },
            NotificationManagerFacade::class.java to { c.notificationManagerFacade },
            NotificationsAvailabilityData::class.java to { c.notificationsAvailabilityData },
            PermissionsCache::class.java to { c.permissionsCache },
            PermissionsFactoryImpl::class.java to { c.permissionsFactory },
            PermissionsRequestStateProvider::class.java to { c.permissionsRequestStateProvider },
            PhysicalOrientationListenerFactory::class.java to { c.physicalOrientationListenerFactory },
            ResourceProviderImpl::class.java to { c.resourceProvider },
            ScreenLockerFactoryImpl::class.java to { c.screenLockerFactory },
            VibrationImpl::class.java to { c.vibration },
            VolumeSourceImpl::class.java to { c.volumeSource },
        )
        // Each service is read once for the class check and once more for the identity check.
        getters.forEach { (type, get) ->
            val service = get()
            // Comparing classes with assertEquals demands the exact class, so a subclass or
            // wrapper fails.
            assertEquals(type, service.javaClass)
            // A second read must return the same object, so each service is held once per
            // component.
            assertSame(service, get())
        }

        // The cast to the implementation is needed to reach the fields it was built with.
        val permissions = c.permissionsFactory as PermissionsFactoryImpl
        // The factory holds the component's own cache rather than a second instance.
        assertSame(c.permissionsCache, permissions.permissionsCache)
        assertSame(c.permissionsRequestStateProvider, permissions.permissionsRequestStateProvider)
        // Notifications availability data is built on the same facade the component exposes.
        assertSame(c.notificationManagerFacade, c.notificationsAvailabilityData.notificationManagerFacade)
    }

    @Test
    fun nullContextFails() {
        val c = component(null)
        // Reading context itself throws when none was given.
        assertThrows(NullPointerException::class.java) { c.context }
        // Clipboard needs the context, so reading it throws the same way.
        assertThrows(NullPointerException::class.java) { c.clipboard }
    }
}
