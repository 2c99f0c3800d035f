/*
 * Declares no members; CardsNetworkClientImpl implements it and PaymentProviders returns it.
 */
package ru.melrano.sdakit.paylibpayment.api.network.cards

interface CardsNetworkClient
