/*
 * Exercises the Context and Activity helpers under Robolectric: copying files from content URIs,
 * dp conversion, settings intents, gallery writes, notification channels and layout swaps. Store
 * is registered as the media authority, so MediaStore calls and the tests' document URIs both
 * reach its in-memory rows and files. Its log records each insert, update and delete in order.
 */
package by.zenvelia.app.utils

import android.app.Activity
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.app.NotificationManager.IMPORTANCE_LOW
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.MediaColumns.DATA
import android.provider.MediaStore.MediaColumns.DISPLAY_NAME
import android.provider.MediaStore.MediaColumns.IS_PENDING
import android.provider.MediaStore.MediaColumns.RELATIVE_PATH
import android.provider.Settings
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.UNSET
import by.zenvelia.app.R
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileNotFoundException

// The host's media store (and documents) for the test: rows in memory, bytes in files.
class Store : ContentProvider() {
    /**
     * Keyed by the full row URI that insert returns.
     */
    val rows = mutableMapOf<Uri, ContentValues>()
    /**
     * Inserts and updates are logged with their IS_PENDING value. Updates also log the file's text
     * at that moment, so the log shows what bytes were written before publishing.
     */
    val log = mutableListOf<String>()
    /**
     * When true, openFile throws FileNotFoundException, acting as a write failure.
     */
    var full = false
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    /**
     * Ids come from the row count across all URIs. Three inserts give 1, 2 and 3, and after a
     * delete the next insert reuses 3.
     */
    override fun insert(uri: Uri, v: ContentValues?) =
        Uri.withAppendedPath(uri, "${rows.size + 1}").also { rows[it] = ContentValues(v); log += "insert ${v!![IS_PENDING]}" }
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?): Int {
        rows[uri]!!.putAll(v); log += "update ${v!![IS_PENDING]} ${file(uri).readText()}"; return 1
    }
    override fun delete(uri: Uri, s: String?, a: Array<String>?): Int { log += "delete"; return if (rows.remove(uri) != null) 1 else 0 }
    /**
     * Returns a one-column cursor holding the row's display name, or a null value for an unknown
     * URI.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(DISPLAY_NAME)).apply { addRow(arrayOf(rows[uri]?.getAsString(DISPLAY_NAME))) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = if (full) throw FileNotFoundException("full") else ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
    fun file(uri: Uri) = File(context!!.filesDir, uri.pathSegments.joinToString("_"))
}

@RunWith(RobolectricTestRunner::class)
class ContextTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var store: Store

    /**
     * Registers Store under the media authority, which is MediaStore's, so the app's gallery
     * inserts land here.
     */
    @Before fun setUp() { store = Robolectric.setupContentProvider(Store::class.java, "media") }

    /**
     * A null text leaves no file behind the row, so opening it fails.
     */
    private fun doc(name: String, text: String?) = store.insert(Uri.parse("content://media/docs"), ContentValues().apply { put(DISPLAY_NAME, name) })
        .also { u -> text?.let { store.file(u).writeText(it) } }

    @Test fun copyFileWritesOnlyDirectlyIntoCacheDir() {
        assertEquals("hi", app.copyFile(doc("a.txt", "hi"))!!.readText())
        // The name dir/../b.txt must end as b.txt directly in cacheDir. A name made only of ..
        // segments, or a row without a file, must yield null.
        assertEquals(File(app.cacheDir, "b.txt"), app.copyFile(doc("dir/../b.txt", "x")))
        assertNull(app.copyFile(doc("../..", "x")))
        assertNull(app.copyFile(doc("c.txt", null)))
    }

    @Test fun fromDPToPXGivesDimensionPixels() {
        // The default mdpi density gives 10. At 440dpi the scale is 2.75, so 10 becomes 27.5, and
        // 27 is expected, meaning the fraction is dropped.
        assertEquals(10, app.fromDPToPX(R.dimen.spacing))
        RuntimeEnvironment.setQualifiers("440dpi")
        assertEquals(27, app.fromDPToPX(R.dimen.spacing))
    }

    @Test fun settingsScreensGetExtrasOfApiLevel() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        activity.goPushSettings()
        shadowOf(activity).nextStartedActivity.run {
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, action)
            assertEquals(app.packageName, getStringExtra(Settings.EXTRA_APP_PACKAGE))
        }
        // Forcing SDK_INT to 25 switches the notification screen to the app_uid extra.
        // goTimeSettings then runs at that level too.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 25)
        activity.goPushSettings()
        assertEquals(app.applicationInfo.uid, shadowOf(activity).nextStartedActivity.getIntExtra("app_uid", -1))
        activity.goTimeSettings()
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test fun galleryEntriesArePendingWrittenThenPublished() {
        val photo = File(app.cacheDir, "p.jpg").apply { writeText("jpg") }
        val video = File(app.cacheDir, "v.mp4").apply { writeText("mp4") }
        app.copyToGallery(photo)
        app.copyVideoToGallery(video)
        app.copyToGallery(File(app.cacheDir, "missing.jpg"))
        // Each copy inserts a pending row and then publishes it with the written bytes. The
        // missing photo's row is deleted right after its insert.
        assertEquals(listOf("insert true", "update false jpg", "insert true", "update false mp4", "insert true", "delete"), store.log)
        assertEquals(listOf("images DCIM/Zenvelia", "video DCIM/Zenvelia"), store.rows.map { "${it.key.pathSegments[1]} ${it.value[RELATIVE_PATH]}" })
        // The photo source is removed after copying, but the video source is kept.
        assertFalse(photo.exists())
        assertTrue(video.exists())
        // With openFile failing, the source file must survive.
        store.full = true
        val kept = File(app.cacheDir, "k.jpg").apply { writeText("jpg") }
        app.copyToGallery(kept)
        assertTrue(kept.exists())
    }

    @Test fun galleryBeforeQWritesDcimAndRecordsPath() {
        // Before Q, rows carry DATA paths to the written files, and each file gets a media scanner
        // broadcast in copy order.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        app.copyToGallery(File(app.cacheDir, "p.jpg").apply { writeText("jpg") })
        app.copyVideoToGallery(File(app.cacheDir, "v.mp4").apply { writeText("mp4") })
        val paths = store.rows.values.map { File(it.getAsString(DATA)) }
        assertEquals(listOf("jpg", "mp4"), paths.map { it.readText() })
        assertEquals(paths.map { Uri.fromFile(it) }, shadowOf(app).broadcastIntents.filter { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }.map { it.data })
    }

    @Test fun notificationChannelHasAppNameAndImportance() {
        val nm = app.getSystemService(NotificationManager::class.java)!!
        assertEquals("chat", createNotificationChannel(app, true, "chat"))
        createNotificationChannel(app, false, "sync")
        // true gives high importance and false gives low; the channel name is the app_name string.
        nm.getNotificationChannel("chat").run { assertEquals(app.getString(R.string.app_name) to IMPORTANCE_HIGH, name to importance) }
        assertEquals(IMPORTANCE_LOW, nm.getNotificationChannel("sync").importance)
    }

    @Test fun animateLayoutAppliesLayoutConstraints() {
        val root = LayoutInflater.from(app).inflate(R.layout.layout_collapsed, null) as ConstraintLayout
        // Reads the params again on each call, because animateLayout may replace the params
        // object.
        val lp = { root.getChildAt(0).layoutParams as ConstraintLayout.LayoutParams }
        app.animateLayout(root, R.layout.layout_expanded)
        assertEquals(PARENT_ID, lp().endToEnd)
        // A width of 0 means match-constraint. Back in collapsed, the width returns to the spacing
        // dimen in pixels.
        assertEquals(0, lp().width)
        app.animateLayout(root, R.layout.layout_collapsed)
        assertEquals(UNSET, lp().endToEnd)
        assertEquals(app.fromDPToPX(R.dimen.spacing), lp().width)
    }
}
