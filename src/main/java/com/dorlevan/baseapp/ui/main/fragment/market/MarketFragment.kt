/*
 * Shows a one-column list whose loading is driven by the Koin-provided MarketFragmentViewModel.
 * onActivityCreated casts the inflated binding and attaches the adapter to its recyclerview, and
 * loadData then starts the stateview with the view model.
 */
package com.dorlevan.baseapp.ui.main.fragment.market

import android.os.Bundle
import com.dorlevan.base.annotation.SetLayout
import com.dorlevan.base.base.BaseFragment
import com.dorlevan.base.library.recyclerview.setVerticalGridLayoutManager
import com.dorlevan.baseapp.databinding.LayoutListBinding
import com.dorlevan.baseapp.ui.main.ItemRVA
import net.hitmobile.muscle_cars_wallpapers.R
import org.koin.androidx.viewmodel.ext.android.viewModel

@SetLayout(R.layout.layout_list)
class MarketFragment : BaseFragment() {

    private lateinit var binding: LayoutListBinding
    private val viewModel: MarketFragmentViewModel by viewModel()
    private val adapter = ItemRVA()

    companion object{
        fun newInstance(): MarketFragment {
            // Builds the fragment by reflection through its no-argument constructor, so no
            // arguments bundle is set.
            return MarketFragment::class.java.newInstance()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding = getBinding() as LayoutListBinding
        binding.recyclerview.let {
            it.setVerticalGridLayoutManager(1)
            it.adapter = adapter
        }
    }

    override fun loadData() {
        // binding is lateinit, so this fails unless onActivityCreated has already run.
        binding.stateview.start(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
