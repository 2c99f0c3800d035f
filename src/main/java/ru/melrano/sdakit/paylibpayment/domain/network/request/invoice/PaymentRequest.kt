/*
 * Request payload for paying an invoice, bundling the chosen payment method with device details
 * and the internal configuration, all non-null.
 */
package ru.melrano.sdakit.paylibpayment.domain.network.request.invoice

import ru.melrano.sdakit.paylibpayment.api.domain.entity.PaymentMethod
import ru.melrano.sdakit.paylibpayment.domain.config.InternalConfig
import ru.melrano.sdakit.paylibpayment.domain.network.model.DeviceInfo

internal data class PaymentRequest(
    val paymentMethod: PaymentMethod,
    val deviceInfo: DeviceInfo,
    val internalConfig: InternalConfig
)
