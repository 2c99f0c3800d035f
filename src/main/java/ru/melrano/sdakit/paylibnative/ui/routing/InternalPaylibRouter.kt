/*
 * Declares the routing contract used inside the UI, which has a single back operation.
 */
package ru.melrano.sdakit.paylibnative.ui.routing

interface InternalPaylibRouter {
    fun back()
}
