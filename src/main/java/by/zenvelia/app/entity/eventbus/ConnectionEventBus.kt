/*
 * Event object carrying a connection state; LOST is its only value.
 */
package by.zenvelia.app.entity.eventbus

class ConnectionEventBus(val connection: CONNECTION) {
    enum class CONNECTION { LOST }
}
