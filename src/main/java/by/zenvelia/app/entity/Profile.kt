/*
 * Immutable profile identified by its object ID string.
 */
package by.zenvelia.app.entity

data class Profile(val objectID: String)
