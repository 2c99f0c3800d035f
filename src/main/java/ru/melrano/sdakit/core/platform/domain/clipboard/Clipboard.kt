/*
 * Marker interface for clipboard access; it declares no members.
 */
package ru.melrano.sdakit.core.platform.domain.clipboard

interface Clipboard
