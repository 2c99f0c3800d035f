/*
 * Implements InternalPaylibRouter by passing back navigation on to the host's router. The root
 * container, launcher, web payment screen provider and logger factory are held but not used by
 * back.
 */
package ru.melrano.sdakit.paylibnative.ui.routing

import javax.inject.Provider
import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibHostRouter
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher
import ru.melrano.sdakit.paylibnative.ui.rootcontainer.RootContainer
import ru.melrano.sdakit.paylibnative.ui.screens.webpayment.WebPaymentScreen

class Router(
    private val rootContainer: RootContainer,
    private val hostRouter: PaylibHostRouter?,
    private val launcher: Launcher,
    private val webPaymentScreenProvider: Provider<WebPaymentScreen>,
    private val loggerFactory: LoggerFactory,
) : InternalPaylibRouter {
    /**
     * hostRouter is nullable, so when the host supplied none, calling back has no effect and
     * throws nothing.
     */
    override fun back() {
        hostRouter?.back()
    }
}
