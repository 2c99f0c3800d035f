/*
 * A ViewModel that keeps the internal router it is given at construction.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.cardsaving

import androidx.lifecycle.ViewModel
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter

internal class CardSavingViewModel(
    private val router: InternalPaylibRouter,
) : ViewModel()
