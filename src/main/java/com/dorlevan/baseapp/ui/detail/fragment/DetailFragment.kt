/*
 * Shows one wallpaper page inside the detail pager and wires up its actions. onActivityCreated
 * reads the Image from the arguments and marks it saved if a cached favorite has the same name. It
 * then binds the image and the view model and sets up the favorite, download, set, share and video
 * buttons, the horizontal tag list, a three-column suggestion grid and two banners. loadData asks
 * the view model for suggestions, which arrive through the suggested LiveData. Watching the
 * rewarded video unlocks the image, records it in CacheSource.watchedItems and sets RESULT_OK on
 * the activity; onActivityResult also forwards that result from nested detail screens.
 */
package com.dorlevan.baseapp.ui.detail.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlevan.base.annotation.SetLayout
import com.dorlevan.base.base.BaseFragment
import com.dorlevan.base.extensions.observe
import com.dorlevan.base.library.recyclerview.RVListener
import com.dorlevan.base.library.recyclerview.RVModel
import com.dorlevan.base.library.recyclerview.setVerticalGridLayoutManager
import com.dorlevan.base.util.BaseUtils
import com.dorlevan.baseapp.common.eventbus.Favorites
import com.dorlevan.baseapp.common.helper.AdManagerBanner
import com.dorlevan.baseapp.data.CacheSource
import com.dorlevan.baseapp.data.model.Image
import com.dorlevan.baseapp.data.model.ImageTypeCode
import com.dorlevan.baseapp.databinding.DetailFragmentBinding
import com.dorlevan.baseapp.ui.cropper.CropperActivity
import com.dorlevan.baseapp.ui.detail.DetailActivity
import com.dorlevan.baseapp.ui.main.ItemRVA
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import net.hitmobile.muscle_cars_wallpapers.R
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * One wallpaper of the detail pager. The view model is scoped to this fragment, so every page
 * has its own isImageReady.
 */
@SetLayout(R.layout.detail_fragment)
class DetailFragment : BaseFragment() {

    private lateinit var binding: DetailFragmentBinding
    val viewModel: DetailFragmentViewModel by viewModel()
    private lateinit var image: Image
    private val tagAdapter = ItemRVA()
    private val suggestedAdapter = ItemRVA()
    /**
     * Created on the first video tap and reused after that, so its listener is attached only once.
     */
    private var rewardedVideoAd: RewardedVideoAd? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding = getBinding()
        image = arguments?.getSerializable(ARG_IMAGE) as Image
        // The passed copy may not know its saved state.
        image.isSaved = CacheSource.getFavorites().any { it.name == image.name }
        binding.setItem(image)
        binding.setViewModel(viewModel)
        // Lets the layout follow LiveData and stop when the page's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        updateFavoriteText()
        binding.tvFavorites.setOnClickListener {
            // The returned list is posted on the EventBus together with the image so other screens
            // can update; the label is then re-read from image.isSaved.
            val items = CacheSource.toggleFavorite(image)
            EventBus.getDefault().post(Favorites(image, items))
            updateFavoriteText()
        }
        binding.tvDownload.setOnClickListener { viewModel.download(image) }
        binding.tvSet.setOnClickListener {
            // With a null image URL, the tap does nothing.
            image.imageUrl?.let { CropperActivity.start(requireContext(), it) }
        }
        binding.tvShare.setOnClickListener {
            // A null name or URL is shared as an empty string.
            BaseUtils.getSocial().share(requireContext(), image.name ?: "", image.imageUrl ?: "")
        }
        binding.adVideo.setOnClickListener { showRewardedVideo() }

        // Tapping a tag opens the image list by itself (ItemRVA).
        binding.recyclerviewTags.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerviewTags.adapter = tagAdapter
        tagAdapter.list = image.tags ?: emptyList()

        binding.recyclerviewSuggested.setVerticalGridLayoutManager(3)
        binding.recyclerviewSuggested.adapter = suggestedAdapter
        suggestedAdapter.listener = object : RVListener {
            override fun onListInteraction(items: List<RVModel>, position: Int) {
                // Only Image rows open a detail screen. Starting it from this fragment routes its
                // result to onActivityResult below.
                if (items[position] is Image)
                    DetailActivity.startForResult(this@DetailFragment, items, position)
            }
        }
        // Each new suggestions list replaces the adapter's list while the page's view exists.
        viewLifecycleOwner.observe(viewModel.suggested) { suggestedAdapter.list = it }

        // addTo hides the frame when ads are off.
        AdManagerBanner(AdSize.BANNER).apply { loadAd(); addTo(binding.bannerUp) }
        AdManagerBanner(AdSize.BANNER).apply { loadAd(); addTo(binding.bannerBottom) }
    }

    /**
     * Reads the lateinit image, so it must run after onActivityCreated has set it.
     */
    override fun loadData() {
        viewModel.loadSuggested(image)
    }

    private fun updateFavoriteText() {
        binding.tvFavorites.text = if (image.isSaved) "Saved" else "Favorite"
    }

    /**
     * Locked wallpaper: the rewarded video unlocks it. The ad is shown as soon as it has loaded.
     */
    private fun showRewardedVideo() {
        // Reuses the cached ad; otherwise it fetches one, caches it and attaches the listener.
        val ad = rewardedVideoAd ?: MobileAds.getRewardedVideoAdInstance(requireContext()).also { newAd ->
            rewardedVideoAd = newAd
            newAd.setRewardedVideoAdListener(object : RewardedVideoAdListener {
                override fun onRewardedVideoAdLoaded() {
                    newAd.show()
                }

                override fun onRewarded(rewardItem: RewardItem) {
                    unlock()
                }

                override fun onRewardedVideoAdClosed() {
                }

                override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
                    Timber.w("rewarded video failed to load. ErrorCode : $errorCode")
                }
            })
        }
        // A loaded ad shows at once. Otherwise it loads with the current app's interstitial id, or
        // with the string resource when there is none, and the listener shows it once loaded.
        if (ad.isLoaded()) ad.show()
        else ad.loadAd(
            CacheSource.currentApp?.interstitialId ?: getString(R.string.admob_interstitial),
            AdRequest.Builder().build()
        )
    }

    private fun unlock() {
        image.type = ImageTypeCode.DEFAULT.ordinal
        // A null watchedItems counts as empty, so the first unlock stores a list holding just this
        // image.
        CacheSource.watchedItems = (CacheSource.watchedItems ?: emptyList()) + image
        // Rebinding hides the video slot.
        binding.setItem(image)
        // Marks the detail screen's result as OK for the screen that started it.
        activity?.setResult(Activity.RESULT_OK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An unlock in a detail screen opened from the suggestions reaches the first caller too.
        if (requestCode == DetailActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK)
            activity?.setResult(Activity.RESULT_OK)
    }

    companion object {
        private const val ARG_IMAGE = "image"

        fun newInstance(image: Image): DetailFragment = DetailFragment().apply {
            // The image goes into the arguments so that onActivityCreated can read it back under
            // ARG_IMAGE.
            arguments = Bundle().apply { putSerializable(ARG_IMAGE, image) }
        }
    }
}
