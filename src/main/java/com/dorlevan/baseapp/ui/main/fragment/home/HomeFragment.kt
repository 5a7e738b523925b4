/*
 * Shows the home rows in a three-column grid backed by ItemRVA, loads them by starting the state
 * view with the view model, and opens DetailActivity for result when an Image row is tapped. The
 * fragment stays registered on the default EventBus from onCreate to onDestroy. updateImages
 * resets image types when ads are off, and updateFavorites copies a saved flag onto the matching
 * Image. loadData reads binding, which is first assigned in onActivityCreated.
 */
package com.dorlevan.baseapp.ui.main.fragment.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorlevan.base.annotation.SetLayout
import com.dorlevan.base.base.BaseFragment
import com.dorlevan.base.library.recyclerview.RVListener
import com.dorlevan.base.library.recyclerview.RVModel
import com.dorlevan.base.library.recyclerview.setVerticalGridLayoutManager
import com.dorlevan.baseapp.common.constant.Config
import com.dorlevan.baseapp.common.eventbus.EventSubscribe
import com.dorlevan.baseapp.common.eventbus.Favorites
import com.dorlevan.baseapp.data.CacheSource
import com.dorlevan.baseapp.data.model.Image
import com.dorlevan.baseapp.data.model.ImageTypeCode
import com.dorlevan.baseapp.databinding.LayoutListBinding
import com.dorlevan.baseapp.ui.detail.DetailActivity
import com.dorlevan.baseapp.ui.main.ItemRVA
import net.hitmobile.muscle_cars_wallpapers.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A fragment representing a list of Items.
 */

@SetLayout(R.layout.layout_list)
class HomeFragment : BaseFragment() {
    val viewModel:HomeFragmentViewModel by viewModel()
    private lateinit var binding: LayoutListBinding
    private val adapter = ItemRVA()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy, so events also arrive while the view is torn down
        // but the fragment still exists.
        EventBus.getDefault().register(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The binding comes from BaseFragment for the layout named in SetLayout; the cast requires
        // it to be a LayoutListBinding.
        binding = getBinding() as LayoutListBinding

        // Three-column grid: Ad and Slider rows span all three columns, while images and the loading row
        // take one cell.
        binding.recyclerview.setVerticalGridLayoutManager(3) { position->
            if(!adapter.isLoadingRow(position) && adapter.getItem(position) !is Image) 3
            else 1
        }

        binding.recyclerview.adapter = adapter

        adapter.listener = object : RVListener {
            override fun onListInteraction(items: List<RVModel>, position: Int) {
                // Only Image rows open the detail screen; taps on other row types match no branch
                // and do nothing.
                when (items[position]) {
                    is Image -> {
                        DetailActivity.startForResult(this@HomeFragment,items,position)
                    }
                }
            }
        }

        binding.stateview.refresh {
            // Refresh reorders the rows already loaded into a shuffled copy and assigns it back
            // instead of reloading them.
            adapter.list = adapter.list.shuffled()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    fun updateImages(eventSubscribe: EventSubscribe){
        // When ads are not enabled, every Image row is reset to the DEFAULT type and the whole
        // list is redrawn.
        if(Config.AD_ENABLED != true){
            adapter.list.forEach { item->
                if(item is Image) item.type = ImageTypeCode.DEFAULT.ordinal
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun loadData() {
        binding.stateview.start(viewModel)
    }

    /*
        Syncs the saved state of the matching image. When the adapter is flagged
        as the current page, the flag is reset and the update is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun updateFavorites(favorites: Favorites) {
        if(adapter.isCurrentPage) {
            adapter.isCurrentPage = false
            return
        }

        // If several Images share the name, all of them get the flag but only the last matching
        // index is kept and redrawn; for matches at 2 and 5, only row 5 is notified.
        var index: Int? = null
        adapter.list.forEachIndexed {position, model ->
            if(model is Image && model.name == favorites.item.name){
                model.isSaved = favorites.item.isSaved
                index = position
            }
        }
        index?.let {
            adapter.notifyItemChanged(it)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other non-OK results leave the list untouched.
        if(resultCode != Activity.RESULT_OK) return

        when(requestCode) {
            // Only results for the detail screen's request code trigger the watched-item update;
            // other codes are ignored.
            DetailActivity.REQUEST_CODE ->
                updateItems()
        }
    }

    fun updateItems() {
        // watchedItems may be null, and then the inner loop is skipped and nothing changes.
        val watchedItems = CacheSource.watchedItems
        var flag = false
        // Only Image rows are compared; the list also holds the Slider and Ad rows.
        val list = adapter.list
        list.forEach { model ->
            watchedItems?.forEach { subscribedItem ->
                if (model is Image && model == subscribedItem) {
                    model.type = ImageTypeCode.DEFAULT.ordinal
                    flag = true
                }
            }
        }
        // The same list is assigned back only when some Image was reset, so the redraw is left to
        // the adapter's list setter.
        if (flag) adapter.list = list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The instance is created by reflection; the new Bundle is empty, so the isEmpty check
         * leaves arguments unset.
         */
        fun newInstance(): HomeFragment = HomeFragment::class.java.newInstance().apply {
            val bundle = Bundle()
            if(!bundle.isEmpty) arguments = bundle
        }
    }
}
