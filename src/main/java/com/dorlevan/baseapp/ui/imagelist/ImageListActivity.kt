/*
 * Shows the images of one category or tag in a three-column grid and opens the detail screen for a
 * tapped image. onCreate copies the intent's "category" and "tag" extras into the view model
 * before the content view starts, so the first onLoad already has its filter. The toolbar shows
 * the category, or the tag when there is no category. Taps reach the activity through the
 * adapter's listener. A banner is added to the layout in every onResume.
 */
package com.dorlevan.baseapp.ui.imagelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorlevan.base.annotation.SetLayout
import com.dorlevan.base.base.BaseActivity
import com.dorlevan.base.library.recyclerview.RVListener
import com.dorlevan.base.library.recyclerview.RVModel
import com.dorlevan.base.library.recyclerview.setVerticalGridLayoutManager
import com.dorlevan.base.util.BaseUtils
import com.dorlevan.baseapp.common.helper.MyHelpers
import com.dorlevan.baseapp.data.model.Image
import com.dorlevan.baseapp.databinding.ImagelistActivityBinding
import com.dorlevan.baseapp.ui.detail.DetailActivity
import com.dorlevan.baseapp.ui.main.ItemRVA
import net.hitmobile.muscle_cars_wallpapers.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Wallpapers of one category or tag, paged in a three-column grid.
 */
@SetLayout(R.layout.imagelist_activity)
class ImageListActivity : BaseActivity() {
    lateinit var binding: ImagelistActivityBinding
    val viewModel by viewModel<ImageListViewModel>()
    private val adapter = ItemRVA()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding() as ImagelistActivityBinding
        // Both filters must be set before stateview.start below, because start makes the content
        // view call onLoad for page 1 straight away.
        viewModel.category = intent.getStringExtra("category")
        viewModel.tag = intent.getStringExtra("tag")
        binding.toolbarTitle.text = viewModel.category ?: viewModel.tag
        binding.imgBack.setOnClickListener { finish() }
        binding.market.setOnClickListener { BaseUtils.getSocial().openMarket(this, packageName) }

        binding.content.recyclerview.setVerticalGridLayoutManager(3)
        binding.content.recyclerview.adapter = adapter
        adapter.listener = object : RVListener {
            override fun onListInteraction(items: List<RVModel>, position: Int) {
                // Only Image rows open the detail screen. The whole list and the tapped position
                // are passed on, so the detail screen can swipe through the list.
                if (items[position] is Image)
                    DetailActivity.startForResult(this@ImageListActivity, items, position)
            }
        }
        // As BaseLibraryTest records, start asks the listener for page 1 with a limit of 30.
        binding.content.stateview.start(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on every return from the detail screen, so the banner is added again
        // each time.
        MyHelpers.adSmartBanner.addTo(binding.banner)
    }

    companion object {
        /**
         * A context that isn't an activity (e.g. the application) needs a new task.
         */
        fun start(context: Context, category: String? = null, tag: String? = null) {
            // A null extra reaches ImageListActivity as a null filter.
            val intent = Intent(context, ImageListActivity::class.java)
                .putExtra("category", category)
                .putExtra("tag", tag)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
