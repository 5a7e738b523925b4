/*
 * Hosts a swipeable pager of DetailFragment pages, one per image. The caller's list is reduced to
 * its Image rows before it goes into the intent, and the tapped position is remapped to match.
 * onCreate reads both back, builds the pager adapter, jumps to that position and calls show on the
 * shared interstitial. Callers start it for a result under REQUEST_CODE.
 */
package com.dorlevan.baseapp.ui.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorlevan.base.annotation.SetLayout
import com.dorlevan.base.base.BaseActivity
import com.dorlevan.base.library.recyclerview.RVModel
import com.dorlevan.baseapp.BR
import com.dorlevan.baseapp.common.helper.MyHelpers
import com.dorlevan.baseapp.data.model.Image
import com.dorlevan.baseapp.databinding.DetailActivityBinding
import com.dorlevan.baseapp.ui.detail.fragment.DetailFragment
import net.hitmobile.muscle_cars_wallpapers.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@SetLayout(R.layout.detail_activity)
class DetailActivity : BaseActivity() {
    lateinit var binding: DetailActivityBinding
    val viewModel by viewModel<DetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding()
        binding.setVariable(BR.viewModel, viewModel)

        // A missing or wrongly typed extra gives an empty list, so the pager shows no pages.
        @Suppress("UNCHECKED_CAST")
        val images = intent.getSerializableExtra(EXTRA_ITEMS) as? ArrayList<Image> ?: arrayListOf()
        // One page per image; the state adapter keeps only nearby pages alive.
        binding.viewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = DetailFragment.newInstance(images[position])
            override fun getCount() = images.size
        }
        // Without the extra, the pager opens on the first page.
        binding.viewpager.currentItem = intent.getIntExtra(EXTRA_POSITION, 0)
        binding.imgBack.setOnClickListener { finish() }

        // Opening a wallpaper counts as an action for the interstitial.
        MyHelpers.adInterstitial.show()
    }

    companion object {
        /**
         * DetailFragment checks this code to pass an unlock result on to its own caller.
         */
        const val REQUEST_CODE = 1997
        private const val EXTRA_ITEMS = "items"
        private const val EXTRA_POSITION = "position"

        fun startForResult(fragment: Fragment, items: List<RVModel>, position: Int) {
            // A fragment that is not attached has no context, and then nothing starts.
            fragment.context?.let {
                fragment.startActivityForResult(intent(it, items, position), REQUEST_CODE)
            }
        }

        fun startForResult(activity: Activity?, items: List<RVModel>, position: Int) {
            activity?.startActivityForResult(intent(activity, items, position), REQUEST_CODE)
        }

        /**
         * Ad and Slider rows are dropped, so the position becomes the count of images before the
         * tapped one.
         */
        private fun intent(context: Context, items: List<RVModel>, position: Int): Intent {
            val images = ArrayList(items.filterIsInstance<Image>())
            // For example, rows [Slider, A, a non-image row, B] with position 3 take the first
            // three rows. Those hold one Image, so the pager opens at index 1, which is B.
            return Intent(context, DetailActivity::class.java)
                .putExtra(EXTRA_ITEMS, images)
                .putExtra(EXTRA_POSITION, items.take(position).count { it is Image })
        }
    }
}
