/*
 * Holds the Launcher it is built with in a private property.
 */
package ru.melrano.sdakit.paylibnative.ui.core.purchase.domain

import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher

class InternalPurchaseDomain(
    private val launcher: Launcher,
)
