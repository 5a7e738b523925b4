/*
 * Builds an AdMob banner of a fixed size and places it in a host layout. loadAd replaces any
 * earlier AdView with a new one, sets its unit id and size, and sends a request with a G content
 * rating and, when the consent flag asks for it, the non-personalized flag. addTo must come after
 * loadAd, because the container is hidden while no view exists or whenever ads are disabled. The
 * instance is its own AdListener: it logs load results and reports clicks to analytics.
 */
package com.dorlevan.baseapp.common.helper

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.dorlevan.baseapp.app.MyApp
import com.dorlevan.baseapp.common.constant.Config
import com.dorlevan.baseapp.data.CacheSource
import net.hitmobile.muscle_cars_wallpapers.R
import timber.log.Timber

class AdManagerBanner(val adSize: AdSize): AdListener() {
    var adView: AdView? = null

    fun loadAd() {
        if(Config.AD_ENABLED != true)
            return
        // The earlier banner is detached and destroyed, so no replaced view or request stays alive.
        (adView?.parent as? ViewGroup)?.removeView(adView)
        adView?.destroy()
        adView = AdView(MyApp.context)
        // The unit id comes from the current app's settings, and falls back to the string resource
        // when there is no current app or it has no banner id.
        adView?.adUnitId = CacheSource.currentApp?.bannerId ?: MyApp.context.getString(R.string.admob_banner)
        adView?.adSize = adSize
        if(adView?.isLoading == true)
            return
        val extras = Bundle()
        extras.putString("max_ad_content_rating", "G")
        // The consent flag is read when the request is built, so a later consent answer only
        // affects the next loadAd.
        if(MyHelpers.consent.isNonPersonalized)
            extras.putString("npa", "1")
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        adView?.loadAd(adRequest)
        adView?.adListener = this
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        super.onAdFailedToLoad(errorCode)
        Timber.e("banner reklam hata verdi. ErrorCode : $errorCode")
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Timber.e("banner reklam yüklendi")
    }

    override fun onAdClicked() {
        super.onAdClicked()
        MyHelpers.analytics.sendEvent("ad_banner_clicked")
    }

    fun addTo(viewGroup: ViewGroup) {
        if(adView == null || Config.AD_ENABLED != true) {
            viewGroup.visibility = View.GONE
            return
        }
        viewGroup.visibility = View.VISIBLE
        // A view can have only one parent, and adding one that still has a parent throws, so it is
        // first detached from any earlier container.
        if(adView?.parent != null) {
            (adView?.parent as? ViewGroup)?.removeView(adView)
        }
        // FrameLayout and LinearLayout hosts get a wrap-content banner centred horizontally; other
        // ViewGroup types keep the layout params the view already has.
        if(viewGroup is FrameLayout) {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER_HORIZONTAL
            adView?.layoutParams = params
        } else if(viewGroup is LinearLayout) {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER_HORIZONTAL
            adView?.layoutParams = params
        }
        viewGroup.addView(adView)
    }
}
