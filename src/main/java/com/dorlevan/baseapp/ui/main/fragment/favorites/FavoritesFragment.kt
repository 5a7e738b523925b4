/*
 * Shows favorite images in a three-column grid and loads them through the view model. Each
 * Favorites event posted on the EventBus replaces the list on the main thread. The fragment
 * registers in onCreate and unregisters in onDestroy, so it also gets events while its view is
 * being rebuilt. Tapping an unlocked Image opens the detail screen with the full list and the
 * tapped position.
 */
package com.dorlevan.baseapp.ui.main.fragment.favorites

import android.os.Bundle

import com.dorlevan.base.annotation.SetLayout
import com.dorlevan.base.base.BaseFragment
import com.dorlevan.base.library.recyclerview.RVListener
import com.dorlevan.base.library.recyclerview.RVModel
import com.dorlevan.base.library.recyclerview.setVerticalGridLayoutManager
import com.dorlevan.baseapp.common.eventbus.Favorites
import com.dorlevan.baseapp.data.model.Image
import com.dorlevan.baseapp.data.model.ImageTypeCode
import com.dorlevan.baseapp.databinding.LayoutListBinding
import com.dorlevan.baseapp.ui.detail.DetailActivity
import com.dorlevan.baseapp.ui.main.ItemRVA

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import net.hitmobile.muscle_cars_wallpapers.R

@SetLayout(R.layout.layout_list)
class FavoritesFragment : BaseFragment() {

    lateinit var binding: LayoutListBinding

    val viewModel by viewModel<FavoritesFragmentViewModel>()

    private val adapter = ItemRVA()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps one subscription for the
        // fragment's whole life; registering twice would throw.
        EventBus.getDefault().register(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding = (getBinding() as LayoutListBinding)
        binding.recyclerview.setVerticalGridLayoutManager(3)
        binding.recyclerview.adapter = adapter
        adapter.setListener(object : RVListener {
            override fun onListInteraction(items: List<RVModel>, position: Int) {
                // Stale or negative positions, for example -1 from a detached holder, are ignored.
                if (position < 0 || position >= items.size) return
                val image = items[position]
                // Locked items don't open the detail screen
                if (image !is Image || image.type == ImageTypeCode.LOCKED.ordinal) return
                // The whole list is passed, not just the tapped image, so the detail screen can
                // move between items starting at position.
                DetailActivity.startForResult(
                    activity, items, position
                )
            }
        })

    }

    override fun loadData() {
        binding.stateview.start(viewModel)
    }

    /**
     * Priority 1 delivers this handler before priority-0 subscribers in the same thread mode. MAIN
     * lets it touch views directly.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun updateFavorites(favorites: Favorites) {
        // The event's items replace what the state view shows; binding must already be set.
        binding.stateview.onSuccess(favorites.items, true)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        fun newInstance(): FavoritesFragment = FavoritesFragment::class.java.newInstance().apply {
            val bundle = Bundle().apply { }
            if (!bundle.isEmpty) arguments = bundle
        }
    }

}
