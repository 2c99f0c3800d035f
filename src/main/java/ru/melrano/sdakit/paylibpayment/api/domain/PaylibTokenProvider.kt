/*
 * Declares no members; providePaylibTokenWatcher hands one to each PaylibTokenWatcher it builds.
 */
package ru.melrano.sdakit.paylibpayment.api.domain

interface PaylibTokenProvider
