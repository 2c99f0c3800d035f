/*
 * Lists the three payment methods an Invoice can carry in paymentMethods.
 */
package ru.melrano.sdakit.paylibpayment.api.domain.entity

enum class PaymentMethod { CARD, SBERPAY, WEB }
