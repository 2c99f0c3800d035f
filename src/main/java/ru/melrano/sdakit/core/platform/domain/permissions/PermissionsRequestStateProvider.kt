/*
 * Concrete, argument-free class that the platform API exposes directly.
 */
package ru.melrano.sdakit.core.platform.domain.permissions

class PermissionsRequestStateProvider
