/*
 * Module-internal set of the four states an action button can be shown in.
 */
package ru.melrano.sdakit.paylibnative.ui.common.view

internal enum class ActionButtonStyle { Hidden, Disabled, AddCard, Pay }
