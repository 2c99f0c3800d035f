/*
 * Declares a class with no members or constructor parameters.
 */
package ru.melrano.sdakit.paylibpayment.api.domain.entity

class WayToAddCard
