/*
 * Supplies the platform component's external input: a Context that may be null.
 */
package ru.melrano.sdakit.core.platform.di

import android.content.Context

interface CorePlatformDependencies {
    val context: Context?
}
