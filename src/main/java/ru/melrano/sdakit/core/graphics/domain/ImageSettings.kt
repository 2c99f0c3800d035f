/*
 * Image settings contract; its implementation keeps an image loading logger.
 */
package ru.melrano.sdakit.core.graphics.domain

interface ImageSettings

class ImageSettingsImpl(val logger: ImageLoadingLogger) : ImageSettings
