/*
 * Marker interface with no members; NetworkAvailabilityImpl implements it.
 */
package ru.melrano.sdakit.core.platform.domain.network

interface NetworkAvailability
