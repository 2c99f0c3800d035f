/*
 * Generic class over T with no members or constructor parameters.
 */
package ru.melrano.sdakit.paylibpayment.api.domain.entity

class AsyncState<T>
