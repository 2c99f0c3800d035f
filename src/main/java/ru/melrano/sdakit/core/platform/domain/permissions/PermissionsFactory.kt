/*
 * Marker interface with no members; PermissionsFactoryImpl implements it.
 */
package ru.melrano.sdakit.core.platform.domain.permissions

interface PermissionsFactory
