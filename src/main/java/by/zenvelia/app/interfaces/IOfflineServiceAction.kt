/*
 * Base for actions that run against a WssManager; each instance takes a rising number from a
 * shared counter at construction, so sorting puts them in creation order.
 */
package by.zenvelia.app.interfaces

import by.zenvelia.app.services.WssManager
import java.util.concurrent.atomic.AtomicLong

abstract class IOfflineServiceAction : Comparable<IOfflineServiceAction> {
    private val order = counter.incrementAndGet()

    abstract fun onServiceConnected(manager: WssManager)

    override fun compareTo(other: IOfflineServiceAction) = order.compareTo(other.order)

    private companion object {
        val counter = AtomicLong()
    }
}
