/*
 * An internal class with no constructor parameters, state or members.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.card.domain

internal class CardInteractor
