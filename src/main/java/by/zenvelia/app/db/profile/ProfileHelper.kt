/*
 * Keeps the profile ID, session token and ban expiry in the private "profile" preferences file,
 * and reads each value fresh on every access.
 */
package by.zenvelia.app.db.profile

import android.content.Context
import by.zenvelia.app.entity.Profile

class ProfileHelper(context: Context) {
    private val prefs = context.getSharedPreferences("profile", Context.MODE_PRIVATE)

    var profile: Profile
        get() = Profile(prefs.getString("objectID", null)!!)
        set(value) = prefs.edit().putString("objectID", value.objectID).apply()

    var sessionToken: String?
        get() = prefs.getString("sessionToken", null)
        set(value) = prefs.edit().putString("sessionToken", value).apply()

    val timeBan: Long
        get() = prefs.getLong("timeBan", 0L)

    /**
     * Stores an expiry ten minutes ahead; for example, now at 1,000,000 ms stores 1,600,000 ms.
     */
    fun setTimeBan() = prefs.edit().putLong("timeBan", System.currentTimeMillis() + BAN_TIME).apply()

    private companion object {
        const val BAN_TIME = 10 * 60 * 1000L
    }
}
