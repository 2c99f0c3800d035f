/*
 * Extends PaylibNativeApi with four read-only properties: the root container, the common
 * dependencies, a FragmentFactory and the internal router. Anything holding this interface can
 * reach all four through one object.
 */
package ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi

import androidx.fragment.app.FragmentFactory
import ru.melrano.sdakit.paylibnative.api.di.PaylibNativeApi
import ru.melrano.sdakit.paylibnative.ui.common.CommonDependencies
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.RootContainer
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter

interface RootContainerApi : PaylibNativeApi {
    val rootContainer: RootContainer
    val commonDependencies: CommonDependencies
    val fragmentFactory: FragmentFactory
    val router: InternalPaylibRouter
}
