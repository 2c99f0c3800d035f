/*
 * Snapshot of whether hash checking was enabled when it was built.
 */
package ru.melrano.sdakit.core.graphics.config

class CheckHashFeatureFlag(val isEnabled: Boolean)
