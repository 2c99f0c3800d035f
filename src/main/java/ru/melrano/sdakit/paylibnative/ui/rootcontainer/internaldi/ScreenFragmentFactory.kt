/*
 * Routes AndroidX fragment instantiation through a map that pairs each fragment class with a
 * provider.
 */
package ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Provider

class ScreenFragmentFactory(
    private val screens: Map<Class<out Fragment>, Provider<Fragment>>,
) : FragmentFactory() {
    /**
     * Resolves className to a Class with the given loader, then uses the provider mapped to that
     * class. A class missing from the map falls back to FragmentFactory's default no-argument
     * construction.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        screens[loadFragmentClass(classLoader, className)]?.get() ?: super.instantiate(classLoader, className)
}
