/*
 * A PaymentWidget adding nothing, giving the web option its own type.
 */
package ru.melrano.sdakit.paylibnative.ui.widgets.webpay

import ru.melrano.sdakit.paylibnative.ui.widgets.paymentways.PaymentWidget

internal interface WebPayWidget : PaymentWidget
