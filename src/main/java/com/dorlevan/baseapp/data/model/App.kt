package com.dorlevan.baseapp.data.model

/**
 * The app config from the server: ad unit ids and the recommended apps.
 */
class App(
    val appId: String?,
    val bannerId: String?,
    val interstitialId: String?,
    val recommended: List<Recommended>?
)
