/*
 * Keeps the CardInteractor given at construction and declares nothing else.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects.mappers

import ru.melrano.sdakit.paylibnative.ui.widgets.card.domain.CardInteractor

internal class CardMapper(private val cardInteractor: CardInteractor)
