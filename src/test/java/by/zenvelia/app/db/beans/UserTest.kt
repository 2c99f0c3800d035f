/*
 * Checks that User compares and hashes by value, down to the nested Avatar and GalleryItem values,
 * by changing the avatar, the gallery item or the category one at a time.
 */
package by.zenvelia.app.db.beans

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class UserTest {
    /**
     * Every argument except those three is fixed, so each inequality isolates one field.
     */
    private fun user(avatar: String, item: String, category: Int = 0) = User(Avatar(avatar), 1, 2, 3, listOf(GalleryItem(item)),
        10, "a@b.c", "Ann", 0L, 1, "hi", "Minsk", "53.9", "27.5", 1.5, category, 0, "id1")

    @Test fun comparesAndHashesByAllFields() {
        assertEquals(user("a.jpg", "g.jpg"), user("a.jpg", "g.jpg"))
        assertEquals(user("a.jpg", "g.jpg").hashCode(), user("a.jpg", "g.jpg").hashCode())
        assertNotEquals(user("a.jpg", "g.jpg"), user("b.jpg", "g.jpg"))
        assertNotEquals(user("a.jpg", "g.jpg"), user("a.jpg", "h.jpg"))
        assertNotEquals(user("a.jpg", "g.jpg"), user("a.jpg", "g.jpg", 1))
    }
}
