/*
 * Marker interface with no members; KeyboardVisibilityObserverImpl implements it.
 */
package ru.melrano.sdakit.core.platform.domain.keyboard

interface KeyboardVisibilityObserver
