/*
 * Marker interface with no members; VibrationImpl implements it.
 */
package ru.melrano.sdakit.core.platform.domain.vibration

interface Vibration
