package com.dorlevan.base.tool

import timber.log.Timber

/**
 * Creating one plants a debug tree, so Timber calls are printed to the log.
 */
class TimberLogger {
    init {
        Timber.plant(Timber.DebugTree())
    }
}
