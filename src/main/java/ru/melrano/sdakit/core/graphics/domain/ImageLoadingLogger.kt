/*
 * Image loading logger; its implementation asks its LoggerFactory for a logger tagged
 * "ImageLoading".
 */
package ru.melrano.sdakit.core.graphics.domain

import ru.melrano.sdakit.core.logging.domain.LoggerFactory

interface ImageLoadingLogger

class ImageLoadingLoggerImpl(loggerFactory: LoggerFactory) : ImageLoadingLogger {
    val logger = loggerFactory.get("ImageLoading")
}
