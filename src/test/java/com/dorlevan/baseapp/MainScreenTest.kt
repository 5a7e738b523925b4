/*
 * Robolectric tests drive MainActivity through its tabs, options menu, rating dialog, banner and
 * no-ads button, and also drive an AdManagerInterstitial counter. Each test checks views, started
 * intents, toasts or Timber log lines. Several tests set shared CacheSource and Config values
 * before or during their checks. The class itself subscribes to the default EventBus only around
 * one call in adsAndSubscription, so `on` can record the posted EventSubscribe in `got`.
 */
package com.dorlevan.baseapp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.dorlevan.baseapp.common.constant.Config
import com.dorlevan.baseapp.common.eventbus.EventSubscribe
import com.dorlevan.baseapp.common.helper.AdManagerInterstitial
import com.dorlevan.baseapp.data.CacheSource
import com.dorlevan.baseapp.ui.main.MainActivity
import net.hitmobile.muscle_cars_wallpapers.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import timber.log.Timber

class MainScreenTest : AppTest() {
    /**
     * Stays null unless an EventSubscribe is posted while this test object is registered on the
     * bus.
     */
    private var got: EventSubscribe? = null

    @Subscribe
    fun on(e: EventSubscribe) { got = e }

    /**
     * Reads the tab labels in display order; `!!` fails the test if an index has no tab.
     */
    private fun MainActivity.tabNames() = binding.tabs.run { (0 until tabCount).map { getTabAt(it)!!.text.toString() } }
    private fun market(main: MainActivity) = "market://details?id=${main.packageName}"

    @Test
    fun tabs() {
        val main = startApp()
        val names = listOf("Latest", "Categories", "Recommended", "Favorites")
        assertEquals(names, main.tabNames())
        val pages = listOf("Home", "Categories", "Market", "Favorites")
        // Clicking from the last tab down to the first changes the pager on each step. Exactly one
        // fragment must be user-visible, and `single` fails on zero or two. Tab 2, "Recommended",
        // is expected to show MarketFragment.
        for (i in 3 downTo 0) {
            main.binding.tabs.getTabAt(i)!!.view.performClick()
            assertEquals(i, main.binding.viewPager.currentItem)
            assertEquals(pages[i] + "Fragment", main.supportFragmentManager.fragments.single { it.userVisibleHint }.javaClass.simpleName)
        }
        // With no recommended apps, a freshly launched activity has three tabs and no
        // "Recommended" tab.
        CacheSource.recommended = emptyList()
        assertEquals(names - "Recommended", launch(MainActivity::class.java).tabNames())
    }

    @Test
    fun menu() {
        val main = startApp()
        main.onOptionsItemSelected(RoboMenuItem(R.id.share_app))
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val name = main.getString(R.string.app_name)
        assertEquals(name, share.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the "/details?id=<package>" ending of the share text is fixed, so any store prefix
        // before it passes.
        assertTrue(text.startsWith(name) && text.endsWith("/details?id=${main.packageName}"))
        main.onOptionsItemSelected(RoboMenuItem(R.id.rate_app))
        assertEquals(market(main), shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun rateDialog() {
        val log = ArrayList<String>()
        Timber.plant(object : Timber.Tree() { override fun log(p: Int, t: String?, m: String, e: Throwable?) { log += m } })
        // The first two launches show no rating dialog; the third launch is expected to show it.
        repeat(2) { launch(MainActivity::class.java) }
        assertNull(ShadowDialog.getLatestDialog())
        val main = launch(MainActivity::class.java)
        // OK stays disabled until a level is clicked. The level is clicked through child `level -
        // 1` of the rating view, so rate(4) clicks index 3. The helper then waits for the dialog
        // to close.
        fun rate(level: Int) {
            val d = ShadowDialog.getLatestDialog() as AlertDialog
            val ok = d.getButton(AlertDialog.BUTTON_POSITIVE)
            assertFalse(ok.isEnabled)
            d.findViewById<ViewGroup>(R.id.smile_rating)!!.getChildAt(level - 1).performClick()
            assertTrue(ok.isEnabled)
            ok.performClick()
            waitFor { !d.isShowing }
        }
        rate(4)
        assertEquals(market(main), shadowOf(main).nextStartedActivity.dataString)
        main.showRateDialog()
        // A rating of 2 is expected to give a thank-you toast and no store intent, unlike the 4
        // above.
        rate(2)
        assertEquals("Thank you for feedback!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(listOf(4, 2).map { "event app_rated {rate_value=$it}" }, log.filter { "app_rated" in it })
    }

    @Test
    fun adsAndSubscription() {
        val main = startApp()
        main.binding.run {
            // The banner has one child, and it and the no-ads button are visible.
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, 1), listOf(banner.visibility, noAds.visibility, banner.childCount))
            noAds.performClick()
            waitFor { ShadowToast.getTextOfLatestToast() }
            // Tapping no-ads shows a toast but changes neither the ad flag nor the button.
            assertTrue(Config.AD_ENABLED!! && noAds.visibility == View.VISIBLE)
            val bus = EventBus.getDefault()
            bus.register(this@MainScreenTest)
            // The EventSubscribe must be posted during this call, since the test unregisters right
            // after it.
            main.onChangeSubscribeState(true)
            bus.unregister(this@MainScreenTest)
            assertTrue(got != null && Config.AD_ENABLED == false)
            // The views are hidden asynchronously, so the test polls for both to be GONE.
            waitFor { noAds.visibility == View.GONE && banner.visibility == View.GONE }
        }
    }

    @Test
    fun interstitialCount() {
        val ad = AdManagerInterstitial().apply { loadAd() }
        fun shows(n: Int) = List(n) { waitFor { true }; ad.show() }
        val (f, a) = Config.FIRST_ACTION_COUNT to Config.ACTION_COUNT
        // show() succeeds only on the last call of each block. With f = 3 and a = 5, the expected
        // list is [F,F,T,F,F,F,F,T].
        assertEquals(List(f) { it == f - 1 } + List(a) { it == a - 1 }, shows(f + a))
        Config.AD_ENABLED = false
        // Once ads are disabled, none of `a` further calls shows an ad.
        assertFalse(true in shows(a))
    }
}
