/*
 * Gives the content view all cached favorites in one call and marks pagination finished, so page
 * and limit are ignored.
 */
package com.dorlevan.baseapp.ui.main.fragment.favorites

import android.app.Application

import com.dorlevan.base.base.BaseViewModel
import com.dorlevan.base.view.ContentView
import com.dorlevan.baseapp.data.CacheSource

class FavoritesFragmentViewModel(application: Application
) : BaseViewModel(application), ContentView.OnLoadListener {

    override fun onLoad(contentView: ContentView, page: Int, limit: Int) {
        contentView.onSuccess(CacheSource.getFavorites())
        // Stops the content view from asking for a next page.
        contentView.setPaginationFinished(true)
    }

}
