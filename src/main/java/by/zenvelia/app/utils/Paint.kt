package by.zenvelia.app.utils

import android.graphics.Paint
import android.graphics.Rect

fun Paint.getRectForTextWith(text: String, width: Float, height: Float, shrinkCoef: Float = .8f): Rect {
    val rect = Rect()
    do {
        getTextBounds(text, 0, text.length, rect)
        // The size is reduced after measuring, so the returned bounds match a text size 1 larger
        // than the final one.
        textSize -= 1
    } while (rect.width() > width * shrinkCoef || rect.height() > height * shrinkCoef)
    return rect
}

fun Paint.getTextBounds(text: String, rect: Rect) {
    getTextBounds(text, 0, text.length, rect)
}
