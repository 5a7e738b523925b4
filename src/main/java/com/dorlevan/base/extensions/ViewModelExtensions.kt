/*
 * Helpers to observe LiveData with a lambda bound to a LifecycleOwner, and to add disposables to a
 * CompositeDisposable with +=.
 */
package com.dorlevan.base.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
    liveData.observe(this, Observer(body))

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
