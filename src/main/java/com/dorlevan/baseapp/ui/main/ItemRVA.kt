/*
 * Binds the rows of every list in the app from one adapter. getItemType maps each model class to
 * its layout. onCreateItemViewHolder inflates that layout through data binding, or builds a banner
 * frame for type 0. onBindItem fills the binding and wires taps. Category, Tag and Recommended
 * taps are handled here, while Image and slider taps go to the listener the screen sets. Liking an
 * image toggles it in CacheSource, sets isCurrentPage and posts a Favorites event.
 */
package com.dorlevan.baseapp.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dorlevan.base.library.recyclerview.RVAdapter
import com.dorlevan.base.util.BaseUtils
import com.dorlevan.baseapp.common.bindingadapter.BaseImageViewBA
import com.dorlevan.baseapp.common.eventbus.Favorites
import com.dorlevan.baseapp.common.helper.AdManagerBanner
import com.dorlevan.baseapp.data.CacheSource
import com.dorlevan.baseapp.data.model.Category
import com.dorlevan.baseapp.data.model.Image
import com.dorlevan.baseapp.data.model.Recommended
import com.dorlevan.baseapp.data.model.Slider
import com.dorlevan.baseapp.data.model.Tag
import com.dorlevan.baseapp.databinding.ItemFeaturedBinding
import com.dorlevan.baseapp.databinding.ItemImageBinding
import com.dorlevan.baseapp.databinding.ItemMarketBinding
import com.dorlevan.baseapp.databinding.ItemSliderRvaBinding
import com.dorlevan.baseapp.databinding.ItemTagBinding
import com.dorlevan.baseapp.ui.imagelist.ImageListActivity
import com.dorlevan.baseapp.ui.main.fragment.home.FeaturedVPA
import com.google.android.gms.ads.AdSize
import com.like.LikeButton
import com.like.OnLikeListener
import net.hitmobile.muscle_cars_wallpapers.R
import org.greenrobot.eventbus.EventBus

/**
 * One adapter for every list: the view type is the item's layout id, 0 for an Ad row (a banner
 * built in code).
 */
class ItemRVA : RVAdapter() {

    // Set before this adapter posts Favorites, so HomeFragment skips its own event once.
    var isCurrentPage = false

    /**
     * Layout ids double as view types, so an Image row's type is R.layout.item_image. Any other
     * class, such as Ad, falls to 0, which no resource id uses.
     */
    override fun getItemType(position: Int) = when (getItem(position)) {
        is Image -> R.layout.item_image
        is Slider -> R.layout.item_slider_rva
        is Category -> R.layout.item_featured
        is Recommended -> R.layout.item_market
        is Tag -> R.layout.item_tag
        else -> 0
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val frame = FrameLayout(parent.context)
            // The frame is a direct child of the RecyclerView, so it needs
            // RecyclerView.LayoutParams: full width, with the height taken from the banner.
            frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A banner is loaded for each holder created, not for each bind, so a recycled Ad
            // holder keeps the banner it already has.
            AdManagerBanner(AdSize.BANNER).run { loadAd(); addTo(frame) }
            return Holder(frame)
        }
        // viewType is the layout id returned by getItemType, so it can be inflated directly.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return Holder(binding.root, binding)
    }

    override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is null only for an Ad holder. No branch below handles Ad, and the final
        // call uses ?.
        val binding = (holder as Holder).binding
        val item = getItem(position)
        // Categories, tags and recommended apps are opened here; the rest go to the listener.
        holder.itemView.setOnClickListener {
            when (item) {
                is Category -> ImageListActivity.start(it.context, category = item.name)
                is Tag -> ImageListActivity.start(it.context, tag = item.name)
                is Recommended -> BaseUtils.getSocial().openMarket(it.context, item.packageName.orEmpty())
                else -> listener?.onListInteraction(list, holder.adapterPosition)
            }
        }
        when (item) {
            is Image -> (binding as ItemImageBinding).run {
                setModel(item)
                // Liking and unliking call the same toggle, so each press flips the cached
                // favorite once.
                likeSave.setOnLikeListener(object : OnLikeListener {
                    override fun liked(likeButton: LikeButton) = toggleFavorite(item)
                    override fun unLiked(likeButton: LikeButton) = toggleFavorite(item)
                })
            }
            // A slider page tap hands on the slider's images and the page position.
            is Slider -> (binding as ItemSliderRvaBinding).viewpager.adapter =
                FeaturedVPA(object : FeaturedVPA.ViewPagerClickListener {
                    override fun onClickViewPager(items: ArrayList<Image>, position: Int) {
                        listener?.onListInteraction(items, position)
                    }
                }).apply { setList(item.images) }
            // The featured item's binding binds nothing, so it is filled here.
            is Category -> (binding as ItemFeaturedBinding).run {
                tvTitle.text = item.name
                BaseImageViewBA.loadImage(ivPicture, item.imageUrl, null, null)
            }
            is Recommended -> (binding as ItemMarketBinding).setModel(item)
            is Tag -> (binding as ItemTagBinding).setModel(item)
        }
        // Applies the new model right away rather than on the next frame, so a recycled row
        // doesn't briefly show its previous item.
        binding?.executePendingBindings()
    }

    private fun toggleFavorite(image: Image) {
        // items is the favorites list the toggle returns. It travels with the image in the
        // Favorites event.
        val items = CacheSource.toggleFavorite(image)
        isCurrentPage = true
        EventBus.getDefault().post(Favorites(image, items))
    }

    /**
     * binding is left null only for the banner frame built in code.
     */
    class Holder(view: View, val binding: ViewDataBinding? = null) : RecyclerView.ViewHolder(view)
}
