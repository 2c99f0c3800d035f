/*
 * Purchase creation payload; only the product identifier must be non-null.
 */
package ru.melrano.sdakit.paylibpayment.domain.network.request.purchases

internal data class CreatePurchaseRequest(
    val productId: String,
    val orderId: String?,
    val quantity: Int?,
    val developerPayload: String?
)
