/*
 * Concurrent map from an exact API class to its implementation. Registering the same class again
 * replaces the entry, and getApi throws IllegalStateException naming the class when nothing is
 * registered.
 */
package ru.melrano.sdakit.core.di.platform

import java.util.concurrent.ConcurrentHashMap

object ApiHelpers {
    private val apis = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> registerApi(apiClass: Class<T>, api: T) {
        apis[apiClass] = api
    }

    fun <T : Any> getApi(apiClass: Class<T>): T =
        apiClass.cast(apis[apiClass] ?: throw IllegalStateException("${apiClass.name} is not registered"))
}
