/*
 * Pager adapter that inflates one data-bound page per Image in items, adds it to the container and
 * returns that root view as the page key, which is why isViewFromObject compares by identity and
 * destroyItem removes the same view. Tapping a page passes the whole list and that page's position
 * to the optional listener.
 */
package com.dorlevan.baseapp.ui.main.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.dorlevan.baseapp.data.model.Image
import com.dorlevan.baseapp.databinding.ItemFeaturedVpaBinding
import net.hitmobile.muscle_cars_wallpapers.R

class FeaturedVPA(val clickListener: ViewPagerClickListener?) : PagerAdapter() {
    var items: ArrayList<Image> = ArrayList()

    fun setList(list: List<Image>?) {
        // A non-empty list is appended to whatever items already holds; null or an empty list
        // clears items instead.
        if (list != null && list.isNotEmpty()) items.addAll(list) else items.clear()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val binding = DataBindingUtil.inflate<ItemFeaturedVpaBinding>(
            LayoutInflater.from(container.context),
            R.layout.item_featured_vpa,
            container,
            false
        ).apply {
            model = item
            root.setOnClickListener {
                clickListener?.onClickViewPager(items, position)
            }
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) =
        container.removeView(`object` as View)

    override fun getCount() = items.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    interface ViewPagerClickListener {
        fun onClickViewPager(items: ArrayList<Image>, position: Int)
    }
}
