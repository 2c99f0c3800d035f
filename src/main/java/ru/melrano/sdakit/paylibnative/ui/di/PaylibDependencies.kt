/*
 * Lists what the payment UI needs from its host: a router, a finish-code receiver, a Launcher
 * exposed as paylibStateManager, a deep-link provider, an internal config provider and a logger
 * factory. hostRouter and internalConfigProvider are nullable, so any consumer has to handle their
 * absence. The other four are non-null and must always be supplied.
 */
package ru.melrano.sdakit.paylibnative.ui.di

import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibHostRouter
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibSberPayReturnDeepLinkProvider
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher
import ru.melrano.sdakit.paylibpayment.api.config.InternalConfigProvider

interface PaylibDependencies {
    val hostRouter: PaylibHostRouter?
    val finishCodeReceiver: FinishCodeReceiver
    val paylibStateManager: Launcher
    val deepLinkProvider: PaylibSberPayReturnDeepLinkProvider
    val internalConfigProvider: InternalConfigProvider?
    val loggerFactory: LoggerFactory
}
