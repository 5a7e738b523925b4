/*
 * Times a full-screen AdMob ad against user actions. loadAd prepares a fresh InterstitialAd with
 * this object as its listener. show counts each action and calls showNow once the count reaches a
 * threshold. showNow displays the ad only if it has loaded, then resets the count. Closing an ad
 * starts the next load, and load, open and close events are passed on to an optional
 * AdManagerListener.
 */
package com.dorlevan.baseapp.common.helper

import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.dorlevan.baseapp.app.MyApp
import com.dorlevan.baseapp.common.constant.Config
import com.dorlevan.baseapp.data.CacheSource
import net.hitmobile.muscle_cars_wallpapers.R
import timber.log.Timber

class AdManagerInterstitial : AdListener() {
    var interstitialAd: InterstitialAd? = null
    /**
     * Counts actions since the last ad shown; it is reset only when an ad is actually shown.
     */
    var counter = 0
    /**
     * Becomes true after the first ad is shown and is never reset, which switches the threshold
     * from the first-time count to the regular one.
     */
    var isAdOpened = false
    var adListener: AdManagerListener? = null
    fun loadAd() {
        if(Config.AD_ENABLED != true)
            return
        val extras = Bundle()
        extras.putString("max_ad_content_rating", "G")
        if(MyHelpers.consent.isNonPersonalized)
            extras.putString("npa", "1")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()

        interstitialAd = InterstitialAd(MyApp.context)
        interstitialAd?.adUnitId = CacheSource.currentApp?.interstitialId ?: MyApp.context.getString(R.string.admob_interstitial)
        interstitialAd?.adListener = this
        interstitialAd?.loadAd(adRequest)
        Timber.w("reklam requesti atildi")
    }

    fun show(): Boolean {
        if(Config.AD_ENABLED != true)
            return false
        counter++
        Timber.e("${counter}")
        // Example: with a target of 3, the first two calls return false and the third reaches
        // showNow. True only means the threshold was met; if no ad had loaded, the counter keeps
        // its value and every later call tries again.
        val targetCounter = if (isAdOpened) Config.ACTION_COUNT else Config.FIRST_ACTION_COUNT
        if(counter < targetCounter)
            return false
        showNow()
        return true
    }

    fun showNow() {
        if(Config.AD_ENABLED != true)
            return
        if (interstitialAd?.isLoaded == true) {
            Timber.w("gosterildi")
            counter = 0
            interstitialAd?.show()
            if(!isAdOpened)
                isAdOpened = true
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Timber.w("reklam yuklendi")
        adListener?.onAdLoaded()
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        super.onAdFailedToLoad(errorCode)
        Timber.w("reklam hata verdi. ErrorCode : $errorCode")
        adListener?.onAdFailedToLoad(errorCode)
    }

    override fun onAdOpened() {
        super.onAdOpened()
        adListener?.onAdOpened()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Loading here keeps an ad ready for the next showNow.
        loadAd()
        adListener?.onAdClosed()
    }

    override fun onAdClicked() {
        super.onAdClicked()
        MyHelpers.analytics.sendEvent("ad_interstitial_clicked")
    }

    interface AdManagerListener {
        fun onAdLoaded()
        fun onAdFailedToLoad(errorCode: Int)
        fun onAdOpened()
        fun onAdClosed()
    }
}
