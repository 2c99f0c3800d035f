/*
 * Marker interface for location access that declares no members; GeoLocationSourceImpl implements
 * it.
 */
package ru.melrano.sdakit.core.platform.domain.geo

interface GeoLocationSource
