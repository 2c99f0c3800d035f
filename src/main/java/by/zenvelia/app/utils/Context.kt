/*
 * Helpers that run on a Context: they animate a layout change, copy a picked document into the
 * cache, open system settings pages, publish photos and videos to the shared DCIM gallery, and
 * create notification channels. The functions share no state. copyFile calls getFileName to name
 * its cache copy. Both gallery functions follow the same path. They build MediaStore column
 * values. On API 29+ they insert a pending row, write the bytes through its descriptor and then
 * clear the pending flag. On older versions they write a file under DCIM and register it with the
 * media scanner.
 */
package by.zenvelia.app.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.transition.TransitionManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import by.zenvelia.app.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Replaces the layout's constraints with those of the layout resource `to`. The change is animated
 * only above API 18; otherwise the new constraints apply at once.
 */
fun Context.animateLayout(layout: ConstraintLayout, to: Int) {
    val set = ConstraintSet()
    set.clone(this, to)
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2)
        TransitionManager.beginDelayedTransition(layout)
    set.applyTo(layout)
}

/**
 * Returns the cache copy, or null when the uri can't be opened, the name escapes the cache
 * directory, or any step throws. An existing cache file with the same name is overwritten.
 */
fun Context.copyFile(selectedFile: Uri): File? {
    try {
        contentResolver.openFileDescriptor(selectedFile, "r")?.use {
            FileInputStream(it.fileDescriptor).use { src ->
                val file =
                    File(
                        cacheDir,
                        File(
                            getFileName(
                                selectedFile
                            )
                        ).name
                    )
                // Only the last path segment of the display name is kept, so "a/b.jpg" gives
                // "b.jpg". The canonical check also rejects names such as ".." whose file would
                // resolve outside cacheDir.
                if (file.canonicalFile.parentFile != cacheDir.canonicalFile)
                    return null
                FileOutputStream(file).use { dst ->
                    src.copyTo(dst)
                }
                return file
            }
        }
    } catch (_: Exception) {
    }
    return null
}

/**
 * Reads the display name column from the first row. If the query yields no cursor, the initial
 * value is returned unchanged.
 */
fun Context.getFileName(fileUri: Uri): String {
    var name = ""
    contentResolver.query(fileUri, null, null, null, null).also {
        if (it != null) {
            val nameIndex =
                it.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
            it.moveToFirst()
            name = it.getString(nameIndex)
            it.close()
        }
    }
    return name
}

/**
 * getDimension already returns the value scaled to pixels for the device, and toInt drops the
 * fraction, so 10.7 becomes 10.
 */
fun Context.fromDPToPX(res: Int) =
    resources.getDimension(res).toInt()


/**
 * Picks the settings screen by API level. 26+ uses the public package extra, 21 to 25 pass the
 * package and uid under plain string keys, and older versions fall back to the app details page.
 */
fun Context.goPushSettings() {
    val intent = Intent()
    when {
        Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 -> {
            intent.apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> intent.apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra("app_package", packageName)
            putExtra("app_uid", applicationInfo.uid)
        }
        else -> intent.apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:$packageName")
        }
    }

    startActivity(intent)
}

fun Context.goTimeSettings() {
    startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
}

/**
 * Publishes the photo as a JPEG in DCIM, under a folder named after the app.
 */
fun Context.copyToGallery(photo: File) {
    val resolver = contentResolver
    val image = ContentValues().apply {
        put(MediaStore.MediaColumns.TITLE, photo.name)
        put(MediaStore.MediaColumns.DISPLAY_NAME, photo.name)
        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // DATE_ADDED is stored in seconds, so a clock of 1,700,000,000,000 ms becomes
        // 1,700,000,000. DATE_TAKEN below takes milliseconds.
        put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        put(MediaStore.MediaColumns.SIZE, photo.length())
    }
    var isSuccess = false

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        image.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "${File.separator}${getString(R.string.app_name)}")
        image.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        // The pending flag keeps the row hidden from other apps until the bytes are written.
        image.put(MediaStore.MediaColumns.IS_PENDING, true)
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image)
        if (uri != null) {
            try {
                resolver.openFileDescriptor(uri, "w")!!.use { descriptor ->
                    ParcelFileDescriptor.AutoCloseOutputStream(descriptor).write(photo.readBytes())
                }
                // The values are cleared so the update changes only the pending flag instead of
                // rewriting every column.
                image.clear()
                image.put(MediaStore.MediaColumns.IS_PENDING, false)
                resolver.update(uri, image, null, null)
                isSuccess = true
            } catch (_: Exception) {
            }
            // Drop the pending entry if anything failed
            if (!isSuccess)
                resolver.delete(uri, null, null)
        }
    } else {
        // Below API 29 the file is written directly at its public path. It is then inserted with
        // its absolute path in DATA and announced to the media scanner so gallery apps can list
        // it.
        val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getString(R.string.app_name))
        if (!directory.exists())
            directory.mkdirs()
        val file = File(directory, photo.name)
        val uri = Uri.fromFile(file)
        try {
            resolver.openFileDescriptor(uri, "w")!!.use { descriptor ->
                ParcelFileDescriptor.AutoCloseOutputStream(descriptor).write(photo.readBytes())
            }
            image.put(MediaStore.MediaColumns.DATA, file.absolutePath)
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image)
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply { data = uri })
            isSuccess = true
        } catch (_: Exception) {
        }
    }
    // The source photo is deleted only once the copy succeeded. copyVideoToGallery keeps its
    // source file.
    if (isSuccess)
        photo.delete()
}

/**
 * Same steps as copyToGallery, but the file is published as MP4 into the video collection.
 */
fun Context.copyVideoToGallery(video: File) {
    val resolver = contentResolver
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.TITLE, video.name)
        put(MediaStore.MediaColumns.DISPLAY_NAME, video.name)
        put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        put(MediaStore.MediaColumns.SIZE, video.length())
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "${File.separator}${getString(R.string.app_name)}")
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, System.currentTimeMillis())
        values.put(MediaStore.MediaColumns.IS_PENDING, true)

        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            var isSuccess = false
            try {
                resolver.openFileDescriptor(uri, "w")!!.use { descriptor ->
                    ParcelFileDescriptor.AutoCloseOutputStream(descriptor).write(video.readBytes())
                }
                // Clearing first limits the update to the pending flag alone.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, false)
                resolver.update(uri, values, null, null)
                isSuccess = true
            } catch (_: Exception) {
            }
            // Drop the pending entry if anything failed
            if (!isSuccess)
                resolver.delete(uri, null, null)
        }
    } else {
        val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getString(R.string.app_name))
        if (!directory.exists())
            directory.mkdirs()
        val file = File(directory, video.name)
        val uri = Uri.fromFile(file)
        try {
            resolver.openFileDescriptor(uri, "w")!!.use { descriptor ->
                ParcelFileDescriptor.AutoCloseOutputStream(descriptor).write(video.readBytes())
            }
            values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
            resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply { data = uri })
        } catch (_: Exception) {
        }
    }
}

@Synchronized
fun createNotificationChannel(context: Context, level: Boolean, name: String): String {
    val channel: NotificationChannel
    val manager = (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
    val importance =
        if (level)
            NotificationManager.IMPORTANCE_HIGH
        else
            NotificationManager.IMPORTANCE_LOW
    // The app name is the channel's user-visible name, so channels with different ids share one
    // label.
    channel = NotificationChannel(name, context.getString(R.string.app_name), importance)
    channel.apply {
        description = "Notification settings ${context.getString(R.string.app_name)}"
        lightColor = Color.RED
        enableLights(true)
        enableVibration(true)
    }
    manager?.createNotificationChannel(channel)
    return name
}
