/*
 * Declares no members; PurchaseRepository implements it and PaylibPaymentApi exposes it.
 */
package ru.melrano.sdakit.paylibpayment.api.network.purchases

interface PurchasesNetworkClient
