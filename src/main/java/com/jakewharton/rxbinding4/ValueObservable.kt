package com.jakewharton.rxbinding4

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Observable that registers its listener and then emits an initial value to each new subscriber.
 */
abstract class ValueObservable<T : Any> : Observable<T>() {
    protected abstract fun getInitialValue(): T

    protected abstract fun subscribeListener(observer: Observer<in T>)

    override fun subscribeActual(observer: Observer<in T>) {
        subscribeListener(observer)
        observer.onNext(getInitialValue())
    }

    fun asObservable(): Observable<T> {
        return DelegateObservable()
    }

    private inner class DelegateObservable : Observable<T>() {
        override fun subscribeActual(observer: Observer<in T>) {
            subscribeListener(observer)
        }
    }
}
