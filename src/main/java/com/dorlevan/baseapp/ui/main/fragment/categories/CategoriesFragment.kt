/*
 * Shows the category items in a two-column grid with a divider and a visible fast scroller.
 * Loading is handed to the view model through the state view. The binding is set up in
 * onActivityCreated and is read in loadData, so that setup must come first.
 */
package com.dorlevan.baseapp.ui.main.fragment.categories

import android.os.Bundle

import com.dorlevan.base.annotation.SetLayout
import com.dorlevan.base.base.BaseFragment
import com.dorlevan.base.extensions.setVisible
import com.dorlevan.base.library.recyclerview.setDivider
import com.dorlevan.base.library.recyclerview.setVerticalGridLayoutManager
import com.dorlevan.baseapp.databinding.LayoutListBinding
import com.dorlevan.baseapp.ui.main.ItemRVA

import org.koin.androidx.viewmodel.ext.android.viewModel

import net.hitmobile.muscle_cars_wallpapers.R

@SetLayout(R.layout.layout_list)
class CategoriesFragment : BaseFragment() {

    lateinit var binding: LayoutListBinding

    val viewModel by viewModel<CategoriesFragmentViewModel>()

    private val adapter = ItemRVA()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The base class inflates the layout named by SetLayout; the cast holds only while that
        // layout stays layout_list.
        binding = (getBinding() as LayoutListBinding)
        binding.recyclerview.setVerticalGridLayoutManager(2)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setDivider(R.drawable.ic_divider)
        // The fast scroller follows this list's scroll position, so it must be given the list that
        // already has its adapter.
        binding.fastscroll.setRecyclerView(binding.recyclerview)
        binding.fastscroll.setVisible()
    }

    /**
     * The state view calls the view model's load listener to fill the adapter; it throws if
     * binding is not yet set.
     */
    override fun loadData() {
        binding.stateview.start(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): CategoriesFragment = CategoriesFragment::class.java.newInstance().apply {
            val bundle = Bundle().apply { }
            // Arguments are set only when the bundle holds entries; as built here it is empty, so
            // arguments stay unset.
            if (!bundle.isEmpty) arguments = bundle
        }
    }
}
