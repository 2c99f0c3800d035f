/*
 * Holds a period as separate years, months and days, plus an exception that carries a message.
 */
package ru.melrano.sdakit.paylibpayment.api.network.entity.products

data class SubscriptionPeriod(val years: Int, val months: Int, val days: Int)

class SubscriptionPeriodParsingException(message: String) : Exception(message)
