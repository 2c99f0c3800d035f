/*
 * Request payload for adding a card: device details, the order identifier and how the card is
 * added.
 */
package ru.melrano.sdakit.paylibpayment.domain.network.request.cards

import ru.melrano.sdakit.paylibpayment.api.domain.entity.WayToAddCard
import ru.melrano.sdakit.paylibpayment.domain.network.model.DeviceInfo

internal data class AddCardRequest(
    val deviceInfo: DeviceInfo,
    val orderId: String,
    val wayToAddCard: WayToAddCard
)
