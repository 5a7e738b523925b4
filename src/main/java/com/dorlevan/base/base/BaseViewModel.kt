/*
 * ViewModel base that holds one CompositeDisposable for subclasses' Rx subscriptions and disposes
 * it when the ViewModel is cleared.
 */
package com.dorlevan.base.base

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable

@SuppressLint("StaticFieldLeak")
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    init {
        // Resources are read once here; the value is not kept.
        application.resources
    }

    private val disposable = CompositeDisposable()

    /**
     * Subclasses add their subscriptions here, for instance with the plusAssign operator.
     */
    fun getDisposable(): CompositeDisposable {
        return disposable
    }

    override fun onCleared() {
        super.onCleared()
        // If nothing was added, the container is left undisposed.
        if (disposable.size() > 0) {
            disposable.dispose()
        }
    }
}
