/*
 * Declares no members; PaylibSdk passes an empty anonymous object implementing it.
 */
package ru.melrano.sdakit.paylibpayment.api.config

interface PayLibPaymentFeatureFlags
