/*
 * Application subclass that stores itself as the process-wide instance when created, and offers a
 * static debug-log helper.
 */
package by.zenvelia.app

import android.app.Application
import android.content.Context
import android.util.Log
import by.zenvelia.app.utils.Enums

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /**
         * Set in onCreate; calling getInstance before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: App

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun LOG(context: Context?, type: Enums.LOG_TYPE, tag: String, message: String) {
            // The context is ignored; entries go to logcat at debug level as "TYPE: message".
            Log.d(tag, "$type: $message")
        }
    }
}
