/*
 * Declares one member, provide, which returns a String on each call.
 */
package ru.melrano.sdakit.paylibpayment.api.config

interface InternalConfigProvider {
    fun provide(): String
}
