/*
 * Fetches the app record once on an IO thread. On success it stores the record and its recommended
 * apps in CacheSource, then opens MainActivity. On failure it logs the error and opens
 * MainActivity anyway. The subscription is held in a CompositeDisposable that onDestroy clears.
 */
package com.dorlevan.baseapp.ui.splash

import android.os.Bundle
import com.dorlevan.base.annotation.SetLayout
import com.dorlevan.base.base.BaseActivity
import com.dorlevan.base.extensions.plusAssign
import com.dorlevan.baseapp.data.CacheSource
import com.dorlevan.baseapp.data.RemoteSource
import com.dorlevan.baseapp.ui.main.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import net.hitmobile.muscle_cars_wallpapers.R
import timber.log.Timber

/**
 * Caches the app config from the server, then opens the main screen; a failed load goes on with
 * what is cached.
 */
@SetLayout(R.layout.splash_activity)
class SplashActivity : BaseActivity() {
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposable += RemoteSource.api.getApp()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ app ->
                CacheSource.currentApp = app
                // MarketFragmentViewModel reads this field, so it must be stored before the main
                // screen opens.
                CacheSource.recommended = app.recommended
                openMain()
            }, {
                Timber.w(it)
                openMain()
            })
    }

    private fun openMain() {
        MainActivity.start(this)
        // finish removes the splash, so Back from the main screen doesn't return to it.
        finish()
    }

    override fun onDestroy() {
        // Clearing the subscription drops a request that hasn't answered yet, so openMain isn't
        // run for a destroyed splash.
        disposable.clear()
        super.onDestroy()
    }
}
