/*
 * Marker interface with no members; ResourceProviderImpl implements it.
 */
package ru.melrano.sdakit.core.platform.domain.resources

interface ResourceProvider
