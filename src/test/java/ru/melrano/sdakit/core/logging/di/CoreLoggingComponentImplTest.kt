/*
 * Builds the logging component from stub analytics, Unconfined dispatchers and a given dependency
 * object, then checks where loggerFactory output goes. A line reaches the supplied CoreLogger only
 * when logs are enabled, with the tag prefixed, and no line is kept in logRepo either way. With
 * LOG_NEVER and repository mode ENABLED, the line lands in logRepo instead. A null dependency
 * object fails inside create itself.
 */
package ru.melrano.sdakit.core.logging.di

import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import ru.melrano.sdakit.base.core.threading.coroutines.CoroutineDispatchers
import ru.melrano.sdakit.base.core.threading.coroutines.di.ThreadingCoroutineApi
import ru.melrano.sdakit.core.analytics.di.CoreAnalyticsApi
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.core.logging.domain.CoreLogger
import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibsdk.client.di.utils.LoggingDependenciesImpl

class CoreLoggingComponentImplTest {
    private val analyticsApi = object : CoreAnalyticsApi {
        override val analytics = object : Analytics {}
    }
    private val threadingApi = object : ThreadingCoroutineApi {
        override val coroutineDispatchers = object : CoroutineDispatchers {
            override fun presenterDispatcher() = Dispatchers.Unconfined
            override fun ioDispatcher() = Dispatchers.Unconfined
        }
    }

    private fun create(deps: CoreLoggingDependencies) =
        CoreLoggingComponentImpl.factory().create(analyticsApi, deps, threadingApi)

    /**
     * Records each CoreLogger call as "level tag message", ignoring the fourth argument. With
     * LoggingDependenciesImpl the repository stays empty whether logs are on or off.
     */
    private fun logOnce(enableLogs: Boolean): List<String> {
        val received = mutableListOf<String>()
        val deps = LoggingDependenciesImpl(enableLogs)
        // The logger is set on the dependencies before create, so the component picks it up.
        deps.coreLogger = CoreLogger { level, tag, message, _ -> received += "$level $tag $message" }
        val component = create(deps)
        component.loggerFactory.get("Pay").i("hello")
        assertEquals(emptyList<String>(), component.logRepo.getLines())
        return received
    }

    @Test
    fun lineReachesCoreLoggerOnlyWithLogsOn() {
        // Example: get("Pay").i("hello") arrives as level INFO, tag "SDAKit/Pay" and message
        // "hello".
        assertEquals(listOf("INFO SDAKit/Pay hello"), logOnce(enableLogs = true))
        // With logs off, the same call never reaches the CoreLogger.
        assertEquals(emptyList<String>(), logOnce(enableLogs = false))
    }

    @Test
    fun logRepoIsTheRepositoryTheFilterKeepsLinesIn() {
        val component = create(object : CoreLoggingDependencies {
            override val coreLogger: CoreLogger? = null
            override val logMode = LoggerFactory.LogMode.LOG_NEVER
            override val logRepoMode = LoggerFactory.LogRepoMode.ENABLED
        })
        component.loggerFactory.get("Card").e("failed")
        // Repository lines use a different shape from CoreLogger calls: level, prefixed tag, a
        // colon, then the message.
        assertEquals(listOf("ERROR SDAKit/Card: failed"), component.logRepo.getLines())
    }

    @Test
    fun createRejectsNullArgumentAtOnce() {
        assertThrows(NullPointerException::class.java) {
            // A null dependency object is rejected by create, not later on first use.
            CoreLoggingComponentImpl.factory().create(analyticsApi, null, threadingApi)
        }
    }
}
