/*
 * Marker interface for time access that declares no members; ClockImpl implements it.
 */
package ru.melrano.sdakit.core.platform.domain.clock

interface Clock
