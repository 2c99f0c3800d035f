/*
 * Holds one user's profile as a mutable data class, so equality and copy() cover every listed
 * property.
 */
package by.zenvelia.app.db.beans

/**
 * Only objectID must be passed; category defaults to 0, and every other field may be null.
 */
data class User(
    var avatar: Avatar?,
    var galleryID: Int?,
    var webrtcGalleryID: Int?,
    var UAIGalleryID: Int?,
    var gallery: List<GalleryItem>?,
    var cash: Int?,
    var email: String?,
    var name: String?,
    var birthday: Long?,
    var isMale: Int?,
    var aboutMe: String?,
    var city: String?,
    var cityLat: String?,
    var cityLng: String?,
    var distance: Double?,
    var category: Int = 0,
    var contragents: Int?,
    var objectID: String
)
