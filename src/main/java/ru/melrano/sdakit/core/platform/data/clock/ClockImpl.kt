/*
 * Concrete Clock implementation with no state or constructor arguments.
 */
package ru.melrano.sdakit.core.platform.data.clock

import ru.melrano.sdakit.core.platform.domain.clock.Clock

class ClockImpl : Clock
