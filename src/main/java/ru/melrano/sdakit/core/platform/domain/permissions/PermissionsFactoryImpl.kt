/*
 * Concrete PermissionsFactory holding a Context, a PermissionsCache and a
 * PermissionsRequestStateProvider.
 */
package ru.melrano.sdakit.core.platform.domain.permissions

import android.content.Context

class PermissionsFactoryImpl(val context: Context, val permissionsCache: PermissionsCache, val permissionsRequestStateProvider: PermissionsRequestStateProvider) : PermissionsFactory
