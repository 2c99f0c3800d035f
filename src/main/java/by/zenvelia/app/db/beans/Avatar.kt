/*
 * Mutable holder for an avatar image URL, which may be null.
 */
package by.zenvelia.app.db.beans

data class Avatar(var url: String?)
