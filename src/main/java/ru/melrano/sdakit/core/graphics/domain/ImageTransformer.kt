/*
 * Image transformer contract; its implementation combines the URL validation policy, a helper and
 * the hash-check flag snapshot.
 */
package ru.melrano.sdakit.core.graphics.domain

import ru.melrano.sdakit.core.graphics.config.CheckHashFeatureFlag
import ru.melrano.sdakit.core.graphics.config.ImageUrlValidationPolicy

interface ImageTransformer

class ImageTransformerImpl(
    val validationPolicy: ImageUrlValidationPolicy,
    val helper: ImageLoaderHelper,
    val checkHashFeatureFlag: CheckHashFeatureFlag
) : ImageTransformer

class ImageLoaderHelper
