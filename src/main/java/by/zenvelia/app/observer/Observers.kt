/*
 * Process-wide stream of socket statuses. socketStateChanged serializes each push to the current
 * subscribers, and later subscribers miss earlier statuses.
 */
package by.zenvelia.app.observer

import by.zenvelia.app.utils.Enums
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class Observers {
    companion object {
        val socketState: Subject<Enums.CONNECTION_STATUS> = PublishSubject.create<Enums.CONNECTION_STATUS>().toSerialized()

        fun socketStateChanged(status: Enums.CONNECTION_STATUS) = socketState.onNext(status)
    }
}
