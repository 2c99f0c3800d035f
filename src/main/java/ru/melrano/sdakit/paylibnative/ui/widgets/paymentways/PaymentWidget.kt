/*
 * Shared payment-option contract: suspending availability check, visibility, selection and reset.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.paymentways

internal interface PaymentWidget {
    suspend fun isAvailable(): Boolean

    fun setVisible(visible: Boolean)

    fun notifySelected()

    fun reset()
}
