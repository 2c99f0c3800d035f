/*
 * Declares FinishCodeReceiver as an interface with no members of its own.
 */
package ru.melrano.sdakit.paylibnative.ui.launcher.domain

interface FinishCodeReceiver
