/*
 * Hosts the main screen: builds a tab strip with a matching list of pages, sets up ads, consent
 * and helpers, and counts launches to offer a rating dialog. Tabs and fragments are added in
 * pairs, with a recommendations tab only when the cached list is non-empty, then passed to MainVPA
 * for the pager. Ad visibility follows Config.AD_ENABLED: a subscription change flips that flag
 * and posts EventSubscribe, which update receives on the main thread to refresh the banner and
 * binding.
 */
package com.dorlevan.baseapp.ui.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.MobileAds
import com.dorlevan.base.annotation.SetLayout
import com.dorlevan.base.extensions.addTabLayout
import com.dorlevan.base.extensions.toast
import com.dorlevan.base.util.BaseUtils
import com.dorlevan.baseapp.common.constant.Config
import com.dorlevan.baseapp.common.eventbus.EventSubscribe
import com.dorlevan.baseapp.common.helper.MyHelpers
import com.dorlevan.baseapp.data.CacheSource
import com.dorlevan.baseapp.databinding.LayoutRatingDialogBinding
import com.dorlevan.baseapp.databinding.MainActivityBinding
import com.dorlevan.baseapp.ui.BaseInAppBillingActivity
import com.dorlevan.baseapp.ui.main.fragment.categories.CategoriesFragment
import com.dorlevan.baseapp.ui.main.fragment.favorites.FavoritesFragment
import com.dorlevan.baseapp.ui.main.fragment.home.HomeFragment
import com.dorlevan.baseapp.ui.main.fragment.market.MarketFragment
import net.hitmobile.muscle_cars_wallpapers.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

@SetLayout(R.layout.main_activity)
class MainActivity : BaseInAppBillingActivity() {
    lateinit var binding: MainActivityBinding
    val viewModel by viewModel<MainViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration has to come before any EventSubscribe is posted so that update receives it;
        // onDestroy undoes it.
        EventBus.getDefault().register(this)

        binding = getBinding() as MainActivityBinding
        binding.viewModel = this.viewModel
        binding.adEnabled = Config.AD_ENABLED == true
        binding.noAds.setOnClickListener { subscribe() }


        // The cached app's own ad id wins, and the string resource is used only when there is no
        // current app or it has no id.
        val appId = CacheSource.currentApp?.appId
            ?: getString(R.string.admob_app_id)
        MobileAds.initialize(this, appId)
        MyHelpers.consent.checkConsentStatus(this)
        MyHelpers.setup(this)

        val market = CacheSource.recommended
        // A null list and an empty list both mean no recommendations tab, giving three pages
        // instead of four.
        val haveMarket = market?.isNotEmpty() ?: false
        // Each tab is added together with its fragment, so index i in the tab strip and in this
        // list refer to the same page.
        val fragments: ArrayList<Fragment> = ArrayList()
        val latestTab = binding.tabs.newTab()
        latestTab.setText(R.string.latest)
        binding.tabs.addTab(latestTab)
        fragments.add(HomeFragment.newInstance())

        val categoriesTab = binding.tabs.newTab()
        categoriesTab.setText(R.string.categories)
        binding.tabs.addTab(categoriesTab)
        fragments.add(CategoriesFragment.newInstance())


        if (haveMarket) {
            val recomended = binding.tabs.newTab()
            recomended.setText(R.string.recomended)
            binding.tabs.addTab(recomended)
            fragments.add(MarketFragment.newInstance())
        }
        val favoritesTab = binding.tabs.newTab()
        favoritesTab.setText(R.string.favorites)
        binding.tabs.addTab(favoritesTab)
        fragments.add(FavoritesFragment.newInstance())
        val vpa = MainVPA(supportFragmentManager, fragments)
        binding.viewPager.adapter = vpa
        // Keeping as many off-screen pages as there are tabs keeps every page alive while swiping.
        binding.viewPager.offscreenPageLimit = binding.tabs.tabCount
        binding.viewPager.addTabLayout(binding.tabs)
        // A null count stays null and so never reaches the dialog check.
        CacheSource.rateCount = CacheSource.rateCount?.plus(1)
        //show rate dialog
        try {
            // Only an exact match fires, so the dialog appears when the count goes from 2 to 3 and
            // not on later launches.
            if (CacheSource.rateCount == 3) {
                showRateDialog()
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**
     * Builds a non-cancelable dialog around a smile rating view; OK logs the rating to analytics,
     * then opens the store listing for ratings above 3 (for example 4 or 5) and shows a thank-you
     * toast for 3 or below.
     */
    fun showRateDialog() {
        val inflater = LayoutInflater.from(this)
        val binding = LayoutRatingDialogBinding.inflate(inflater)
        val alertdialog = AlertDialog.Builder(this)
        alertdialog.setView(
            binding.root
        )
        alertdialog.setCancelable(false)
        alertdialog.setTitle("Rate this app")
        alertdialog.setMessage("if you like this app please rate it.")
        alertdialog.setPositiveButton("OK") { _, _ ->
            val rating = binding.smileRating.rating
            MyHelpers.analytics.sendEvent("app_rated") {
                put("rate_value", rating.toString())
            }
            if (rating > 3) {
                BaseUtils.getSocial().openMarket(this, "net.hitmobile.muscle_cars_wallpapers")
            } else {
                toast("Thank you for feedback!")
            }
        }
        val dialog = alertdialog.create()
        // Showing a dialog on a finishing activity would fail, so in that case it is built but
        // dropped.
        if (isFinishing) return
        dialog.show()
        // Dialog buttons exist only after show, so this lookup has to follow it.
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.isEnabled = false
        // OK stays disabled until a rating has been picked
        binding.smileRating.setOnRatingSelectedListener { _, _ ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true

        }
    }


    override fun onResume() {
        super.onResume()
        MyHelpers.adSmartBanner.addTo(binding.banner)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.top_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share_app -> {
                BaseUtils.getSocial()
                    .share(
                        this,
                        getString(R.string.app_name),
                        getString(R.string.app_name) + "\n\nDownload Now!\n\nhttps://play.google.com/store/apps/details?id=net.hitmobile.muscle_cars_wallpapers"
                    )
            }
            R.id.rate_app -> {
                BaseUtils.getSocial().openMarket(this, "net.hitmobile.muscle_cars_wallpapers")
            }

        }
        // Handled items still fall through to the superclass result rather than returning true.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Called with the billing result; a subscription turns ads off, and the posted event lets
     * subscribers such as update redraw.
     */
    override fun onChangeSubscribeState(isSubscribed: Boolean) {
        Config.AD_ENABLED = !isSubscribed
        EventBus.getDefault().post(EventSubscribe())
    }

    /**
     * Priority 1 places this subscriber ahead of default-priority ones for the same event, and
     * MAIN delivery allows touching views.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun update(eventSubscribe: EventSubscribe) {
        MyHelpers.adSmartBanner.addTo(binding.banner)
        binding.adEnabled = Config.AD_ENABLED == true
    }

    companion object {
        /**
         * A null context starts nothing; on API 16 and above the options-bundle overload is used
         * with no options.
         */
        fun start(context: Context?) {
            context?.let {
                val intent = Intent(it, MainActivity::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    it.startActivity(
                        intent,
                        null
                    )
                } else
                    it.startActivity(intent)
            }

        }
    }
}
