/*
 * Declares no members; PaylibSdk passes an empty anonymous implementation.
 */
package ru.melrano.sdakit.paylibpayment.domain.network.data

interface NetworkDataSource
