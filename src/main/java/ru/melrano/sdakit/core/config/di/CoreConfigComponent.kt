/*
 * Config component exposing CoreConfigApi; its Factory builds one from host config dependencies
 * and platform dependencies.
 */
package ru.melrano.sdakit.core.config.di

import ru.melrano.sdakit.core.platform.di.CorePlatformDependencies

interface CoreConfigComponent : CoreConfigApi {
    interface Factory {
        fun build(coreConfigDependencies: CoreConfigDependencies, corePlatformDependencies: CorePlatformDependencies): CoreConfigComponent
    }
}
