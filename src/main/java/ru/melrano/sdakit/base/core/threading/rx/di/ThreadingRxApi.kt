/*
 * Exposes the shared RxSchedulers instance to other components.
 */
package ru.melrano.sdakit.base.core.threading.rx.di

import ru.melrano.sdakit.base.core.threading.rx.domain.RxSchedulers

interface ThreadingRxApi {
    val rxSchedulers: RxSchedulers
}
