/*
 * Exposes the payment model and the purchases client; PaylibPaymentComponentImpl implements it and
 * PaylibSdk registers it.
 */
package ru.melrano.sdakit.paylibpayment.api.di

import ru.melrano.sdakit.paylibpayment.api.domain.PaymentModel
import ru.melrano.sdakit.paylibpayment.api.network.purchases.PurchasesNetworkClient

interface PaylibPaymentApi {
    fun getModel(): PaymentModel

    fun getPurchasesNetworkClient(): PurchasesNetworkClient
}
