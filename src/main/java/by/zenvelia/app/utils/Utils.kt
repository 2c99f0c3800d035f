/*
 * Drops authentication by setting the stored session token to null.
 */
package by.zenvelia.app.utils

import by.zenvelia.app.db.profile.ProfileHelper

object Utils {
    @JvmStatic
    fun noAuth(profile: ProfileHelper) {
        profile.sessionToken = null
    }
}
