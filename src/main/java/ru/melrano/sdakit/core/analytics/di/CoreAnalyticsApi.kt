/*
 * Exposes the shared Analytics instance to dependent components.
 */
package ru.melrano.sdakit.core.analytics.di

import ru.melrano.sdakit.core.analytics.domain.Analytics

interface CoreAnalyticsApi {
    val analytics: Analytics
}
