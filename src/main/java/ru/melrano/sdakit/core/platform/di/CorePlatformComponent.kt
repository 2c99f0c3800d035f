/*
 * Declares the platform component and a Factory that builds it from the logging API and the
 * platform dependencies.
 */
package ru.melrano.sdakit.core.platform.di

import ru.melrano.sdakit.core.logging.di.CoreLoggingApi

interface CorePlatformComponent : CorePlatformApi {
    interface Factory {
        fun create(coreLoggingApi: CoreLoggingApi, corePlatformDependencies: CorePlatformDependencies): CorePlatformComponent
    }
}
