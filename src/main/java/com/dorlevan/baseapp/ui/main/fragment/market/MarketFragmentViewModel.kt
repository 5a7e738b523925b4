/*
 * Shows the recommended apps that SplashActivity stored in CacheSource, with no network call. A
 * null cache shows an empty list, and paging ends after the single page.
 */
package com.dorlevan.baseapp.ui.main.fragment.market

import android.app.Application
import com.dorlevan.base.base.BaseViewModel
import com.dorlevan.base.view.ContentView
import com.dorlevan.baseapp.data.CacheSource

class MarketFragmentViewModel(application: Application
) : BaseViewModel(application), ContentView.OnLoadListener {

    /**
     * The recommended apps cached at start, in one page.
     */
    override fun onLoad(contentView: ContentView, page: Int, limit: Int) {
        contentView.onSuccess(CacheSource.recommended ?: emptyList())
        contentView.setPaginationFinished(true)
    }

}
