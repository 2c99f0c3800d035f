/*
 * Marker interface with no members, used as the analytics dependency type.
 */
package ru.melrano.sdakit.core.analytics.domain

interface Analytics
