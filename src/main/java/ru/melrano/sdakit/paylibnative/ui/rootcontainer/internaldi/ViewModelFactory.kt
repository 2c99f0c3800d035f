/*
 * Creates ViewModels for a ViewModelProvider from a map that pairs each class with a provider, and
 * rejects any class that is not in the map.
 */
package ru.melrano.sdakit.paylibnative.ui.rootcontainer.internaldi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import ru.melrano.sdakit.core.logging.domain.LoggerFactory

class ViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>,
    private val loggerFactory: LoggerFactory,
) : ViewModelProvider.Factory {
    /**
     * The lookup matches the exact class object, so a supertype key does not match a subclass
     * request. An unmapped class throws IllegalArgumentException with the class name in the
     * message.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModels[modelClass]?.get() as T? ?: throw IllegalArgumentException("Unknown view model class ${modelClass.name}")
}
