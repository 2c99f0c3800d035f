/*
 * An empty internal class: no constructor parameters, fields or methods.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.card.viewobjects

internal class CardViewObjectBuilder
