/*
 * Declares a class with no members or constructor parameters.
 */
package ru.melrano.sdakit.paylibpayment.domain.config

class InternalConfig
