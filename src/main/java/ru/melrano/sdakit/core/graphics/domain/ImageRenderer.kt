/*
 * Image loader that bundles analytics, settings, the URL transformer, the Glide request manager
 * and Rx schedulers; ImageLoaderWithValidation is its contract, which has no members.
 */
package ru.melrano.sdakit.core.graphics.domain

import com.bumptech.glide.RequestManager
import ru.melrano.sdakit.base.core.threading.rx.domain.RxSchedulers
import ru.melrano.sdakit.core.analytics.domain.Analytics

interface ImageLoaderWithValidation

class ImageRenderer(
    val analytics: Analytics,
    val settings: ImageSettings,
    val transformer: ImageTransformer,
    val manager: RequestManager,
    val rxSchedulers: RxSchedulers
) : ImageLoaderWithValidation
