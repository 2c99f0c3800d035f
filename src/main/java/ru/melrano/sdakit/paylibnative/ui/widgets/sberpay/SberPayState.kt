/*
 * Widget states; SberPayWidgetModel starts at None and returns there on reset.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.sberpay

internal sealed class SberPayState {
    object None : SberPayState()
    object Success : SberPayState()
    object Cancel : SberPayState()
    data class Error(val error: Throwable) : SberPayState()
}
