/*
 * Builds a config component from stub feature-flag and UUID dependencies plus a platform context,
 * then checks where its UUID comes from. An upstream UUID is passed through unchanged. With none,
 * the component makes one, returns the same value on every read and stores it in its view
 * preferences, and a second component on the same context reads it back. A null context does not
 * stop the build; it only throws once a member that needs the context is read.
 */
package ru.melrano.sdakit.core.config.di

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.melrano.sdakit.core.config.domain.FeatureFlagManager
import ru.melrano.sdakit.core.config.domain.UUIDProvider
import ru.melrano.sdakit.core.platform.di.CorePlatformDependencies

@RunWith(RobolectricTestRunner::class)
class CoreConfigComponentTest {
    /**
     * Each call builds a fresh component. The context defaults to the Robolectric application, so
     * components built within one test share one preferences store.
     */
    private fun component(upstreamId: String?, context: Context? = RuntimeEnvironment.getApplication()) =
        CoreConfigComponentImpl.factory().build(
            object : CoreConfigDependencies {
                override val featureFlagManager = object : FeatureFlagManager {
                    override fun isEnabled(key: String) = false
                }
                override val uuidProvider = object : UUIDProvider {
                    override val uuid = upstreamId
                }
            },
            object : CorePlatformDependencies {
                override val context = context
            },
        )

    @Test
    fun uuidComesFromUpstreamElseIsGeneratedAndKeptInViewPreferences() {
        // A non-null upstream UUID is returned as is.
        assertEquals("upstream-id", component("upstream-id").uuidProvider.uuid)

        val first = component(null)
        val id = first.uuidProvider.uuid
        assertNotNull(id)
        assertEquals(id, first.uuidProvider.uuid)
        // The generated id must be one of the values stored in viewPreferences.
        assertTrue(first.viewPreferences.all.containsValue(id))
        // A separate component on the same application context returns the stored id rather than
        // making a new one.
        assertEquals(id, component(null).uuidProvider.uuid)
    }

    @Test
    fun nullContextFailsAtFirstUseNotAtBuild() {
        val component = component(null, context = null)
        // The null context surfaces when uuidProvider or viewPreferences is read, not at build.
        assertThrows(NullPointerException::class.java) { component.uuidProvider }
        assertThrows(NullPointerException::class.java) { component.viewPreferences }
    }
}
