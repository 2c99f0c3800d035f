/*
 * Purchase confirmation payload; the developer payload is optional and defaults to null.
 */
package ru.melrano.sdakit.paylibpayment.domain.network.request.purchases

internal data class ConfirmPurchaseRequest(
    val developerPayload: String? = null
)
