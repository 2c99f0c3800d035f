/*
 * Adds to PaymentWidget a Flow of CardState, whose only field is the ActionButtonStyle the card
 * option asks for.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.card

import kotlinx.coroutines.flow.Flow
import ru.melrano.sdakit.paylibnative.ui.common.view.ActionButtonStyle
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWidget

internal interface CardPayWidget : PaymentWidget {
    fun observeState(): Flow<CardState>
}

internal data class CardState(val buttonStyle: ActionButtonStyle)
