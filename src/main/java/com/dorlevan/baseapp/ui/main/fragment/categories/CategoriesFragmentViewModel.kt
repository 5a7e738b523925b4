/*
 * Feeds the categories list. Each load fetches every category in one request on an IO thread,
 * shows them on the main thread and ends paging, and an error puts the content view in its error
 * state.
 */
package com.dorlevan.baseapp.ui.main.fragment.categories

import android.app.Application
import com.dorlevan.base.base.BaseViewModel
import com.dorlevan.base.view.ContentView
import com.dorlevan.baseapp.data.RemoteSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CategoriesFragmentViewModel(application: Application
) : BaseViewModel(application), ContentView.OnLoadListener {

    /**
     * Every category comes in one page.
     */
    override fun onLoad(contentView: ContentView, page: Int, limit: Int) {
        getDisposable().add(RemoteSource.api.getCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                contentView.onSuccess(it)
                // page and limit are ignored. Without this call, scrolling to the end would fetch
                // and append the same categories again.
                contentView.setPaginationFinished(true)
            }, { contentView.onError() }))
    }

}
