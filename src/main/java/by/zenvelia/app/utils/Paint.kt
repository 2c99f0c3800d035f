/*
 * Measures text bounds, optionally shrinking the Paint's text size until the text fits inside a
 * box.
 */
package by.zenvelia.app.utils

import android.graphics.Paint
import android.graphics.Rect

/**
 * Lowers textSize one unit at a time until the bounds fit within shrinkCoef of the box, so text in
 * a 100-wide box must be 80 wide or less by default. The Paint keeps the reduced size afterwards.
 */
fun Paint.getRectForTextWith(text: String, width: Float, height: Float, shrinkCoef: Float = .8f): Rect {
    val rect = Rect()
    getTextBounds(text, 0, text.length, rect)
    while (rect.width() > width * shrinkCoef || rect.height() > height * shrinkCoef) {
        textSize -= 1
        getTextBounds(text, 0, text.length, rect)
    }
    return rect
}

fun Paint.getTextBounds(text: String, rect: Rect) {
    getTextBounds(text, 0, text.length, rect)
}
