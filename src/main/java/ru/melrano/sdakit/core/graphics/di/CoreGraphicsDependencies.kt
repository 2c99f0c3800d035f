/*
 * Inputs the host gives to graphics: an optional SSL provider and the image URL validation policy.
 */
package ru.melrano.sdakit.core.graphics.di

import ru.melrano.sdakit.core.graphics.config.ImageSslSocketFactoryProvider
import ru.melrano.sdakit.core.graphics.config.ImageUrlValidationPolicy

interface CoreGraphicsDependencies {
    val imageSslSocketFactoryProvider: ImageSslSocketFactoryProvider?
    val imageUrlValidationPolicy: ImageUrlValidationPolicy
}
