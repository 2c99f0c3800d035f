/*
 * Mutable holder for one gallery image URL, which may be null.
 */
package by.zenvelia.app.db.beans

data class GalleryItem(var url: String?)
