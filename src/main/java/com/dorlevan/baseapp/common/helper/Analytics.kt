package com.dorlevan.baseapp.common.helper

import timber.log.Timber

/**
 * Logs each event with its parameters; there is no analytics SDK.
 */
class Analytics {
    fun sendEvent(name: String, params: (HashMap<String, String>.() -> Unit)? = null) {
        val values = HashMap<String, String>()
        params?.invoke(values)
        Timber.i("event %s %s", name, values)
    }
}
