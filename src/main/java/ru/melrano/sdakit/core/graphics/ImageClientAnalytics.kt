/*
 * OkHttp event listener carrying Analytics; it overrides no callbacks.
 */
package ru.melrano.sdakit.core.graphics

import okhttp3.EventListener
import ru.melrano.sdakit.core.analytics.domain.Analytics

class ImageClientAnalytics(val analytics: Analytics) : EventListener()
