/*
 * Shared enums for log categories and socket connection states.
 */
package by.zenvelia.app.utils

object Enums {
    enum class LOG_TYPE { MESSAGE_SERVICE }

    enum class CONNECTION_STATUS { CONNECTION_IN_PROGRESS, CONNECTED, DISCONNECTED, FINALIZED }
}
