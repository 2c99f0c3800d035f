/*
 * Obtains a Glide RequestManager for the given Context once, at construction.
 */
package ru.melrano.sdakit.core.graphics.domain

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class RequestManagerHolder(context: Context) {
    val manager: RequestManager = Glide.with(context)
}
