/*
 * Marker interface with no members; VolumeSourceImpl implements it.
 */
package ru.melrano.sdakit.core.platform.domain.volume

interface VolumeSource
