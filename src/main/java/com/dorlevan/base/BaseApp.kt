/*
 * Application base that, on startup, enables vector drawables from resources, logs
 * otherwise-unhandled RxJava errors through Timber as warnings, and constructs a TimberLogger.
 */
package com.dorlevan.base

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.dorlevan.base.tool.TimberLogger
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

abstract class BaseApp : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        RxJavaPlugins.setErrorHandler(Consumer { Timber.w(it) })
        TimberLogger()
    }
}
