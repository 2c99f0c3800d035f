/*
 * Checks that getRectForTextWith shrinks a Paint's text size until the text fits and leaves the
 * paint at that size. Text that already fits is left untouched.
 */
package by.zenvelia.app.utils

import android.graphics.Paint
import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaintTest {
    private fun Paint.bounds(text: String) = Rect().also { getTextBounds(text, it) }

    @Test fun shrinksUntilTextFitsAndReturnsBoundsAtThatSize() {
        val paint = Paint().apply { textSize = 100f }
        val rect = paint.getRectForTextWith("Hello chat", 200f, 100f)
        // With 200 by 100 passed in, the test's limit is 160 by 80. One size larger must overflow
        // 160, so no size one point bigger would fit.
        assertTrue(rect.width() <= 160 && rect.height() <= 80)
        assertEquals(paint.bounds("Hello chat"), rect)
        paint.textSize += 1
        assertTrue(paint.bounds("Hello chat").width() > 160)
        val small = Paint().apply { textSize = 10f }
        assertEquals(small.bounds("Hi"), small.getRectForTextWith("Hi", 200f, 100f))
        assertEquals(10f, small.textSize)
    }
}
