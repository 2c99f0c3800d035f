/*
 * Eagerly created singleton holding a WssClient and a serialized message stream; onConnectMessage
 * republishes incoming text to the current subscribers of messages.
 */
package by.zenvelia.app.services

import by.zenvelia.app.utils.message_parser.WssClient
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class WssManager private constructor() {
    val client = WssClient()
    val messages: Subject<String> = PublishSubject.create<String>().toSerialized()

    fun onConnectMessage(message: String) = messages.onNext(message)

    companion object {
        private val instance = WssManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
