/*
 * Implementers decide what happens when a back navigation request arrives through back().
 */
package ru.melrano.sdakit.paylibnative.api.presentation

interface PaylibHostRouter {
    fun back()
}
