/*
 * A PaymentWidget that also exposes its SberPayState as a Flow.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.sberpay

import kotlinx.coroutines.flow.Flow
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWidget

internal interface SberPayWidget : PaymentWidget {
    fun observeState(): Flow<SberPayState>
}
