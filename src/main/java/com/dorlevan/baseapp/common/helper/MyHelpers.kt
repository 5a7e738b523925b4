package com.dorlevan.baseapp.common.helper

import android.app.Activity
import com.google.android.gms.ads.AdSize

/**
 * The app-wide ad, consent and analytics helpers.
 */
object MyHelpers {
    val consent = Consent()
    val adSmartBanner = AdManagerBanner(AdSize.SMART_BANNER)
    val adInterstitial = AdManagerInterstitial()
    val analytics = Analytics()

    fun setup(activity: Activity) {
        adSmartBanner.loadAd()
        adInterstitial.loadAd()
    }
}
