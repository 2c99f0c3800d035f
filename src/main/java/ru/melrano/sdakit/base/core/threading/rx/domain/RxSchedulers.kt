/*
 * Class with no members, injected wherever Rx schedulers are needed.
 */
package ru.melrano.sdakit.base.core.threading.rx.domain

class RxSchedulers
