/*
 * Lets the model package use PaymentWays.SelectedPaymentWidget by its short name.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.model

import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWays

internal typealias SelectedPaymentWidget = PaymentWays.SelectedPaymentWidget
