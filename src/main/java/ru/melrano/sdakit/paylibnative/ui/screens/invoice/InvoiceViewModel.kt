/*
 * Declares the invoice screen's ViewModel, which takes ten collaborators at construction. These
 * are the payment model, finish-code receiver, analytics, router, launcher, config, logger
 * factory, invoice view-object mapper, payment-way selector and payment-ways contract. All of them
 * are private except paymentWays, which is a public property that any holder of the ViewModel can
 * read.
 */
package ru.melrano.sdakit.paylibnative.ui.screens.invoice

import androidx.lifecycle.ViewModel
import ru.melrano.sdakit.core.analytics.domain.Analytics
import ru.melrano.sdakit.core.logging.domain.LoggerFactory
import ru.melrano.sdakit.paylibnative.ui.config.NativeConfig
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.FinishCodeReceiver
import ru.melrano.sdakit.paylibnative.ui.launcher.domain.Launcher
import ru.melrano.sdakit.paylibnative.ui.routing.InternalPaylibRouter
import ru.melrano.sdakit.paylibnative.ui.screens.invoice.viewobjects.InvoiceViewObjectMapper
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWaySelector
import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWaysContract
import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel

/**
 * Because the constructor takes arguments, instances have to come from a custom
 * ViewModelProvider.Factory rather than the default one.
 */
internal class InvoiceViewModel(
    private val model: PaymentModel,
    private val finishCodeReceiver: FinishCodeReceiver,
    private val analytics: Analytics,
    private val router: InternalPaylibRouter,
    private val launcher: Launcher,
    private val config: NativeConfig,
    private val loggerFactory: LoggerFactory,
    private val invoiceViewObjectMapper: InvoiceViewObjectMapper,
    private val paymentWaySelector: PaymentWaySelector,
    val paymentWays: PaymentWaysContract,
) : ViewModel()
