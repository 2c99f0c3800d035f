/*
 * Class with no members; PaylibSdk creates a fresh one for the payment component.
 */
package ru.melrano.sdakit.paylibpayment.domain.info

class PaymentInfo
