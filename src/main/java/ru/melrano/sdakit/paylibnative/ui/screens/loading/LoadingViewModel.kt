/*
 * Declares the loading screen's ViewModel. It holds eight private collaborators set at
 * construction: the payment model, purchase-state models, finish-code receiver, launcher, router,
 * config, deep-link provider and logger factory. Because the constructor takes arguments, it has
 * to be created through a custom ViewModelProvider.Factory, such as one keyed by ViewModel class.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.loading

import androidx.lifecycle.ViewModel
import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibnative.api.presentation.PaylibSberPayReturnDeepLinkProvider
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig
import ru.melrano.sdakit.paylibnative.ui.core.purchase.models.PurchaseStateModels
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel

internal class LoadingViewModel(
    private val model: PaymentModel,
    private val purchaseStateModels: PurchaseStateModels,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val launcher: Launcher,
    private val router: InternalPaylibRouter,
    private val config: NativeConfig,
    private val deepLinkProvider: PaylibSberPayReturnDeepLinkProvider,
    private val loggerFactory: LoggerFactory,
) : ViewModel()
