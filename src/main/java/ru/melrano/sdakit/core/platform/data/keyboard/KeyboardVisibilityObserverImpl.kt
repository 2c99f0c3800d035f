/*
 * Concrete KeyboardVisibilityObserver with no state or constructor arguments.
 */
package ru.melrano.sdakit.core.platform.data.keyboard

import ru.melrano.sdakit.core.platform.domain.keyboard.KeyboardVisibilityObserver

class KeyboardVisibilityObserverImpl : KeyboardVisibilityObserver
