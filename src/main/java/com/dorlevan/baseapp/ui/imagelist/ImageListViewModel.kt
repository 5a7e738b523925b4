/*
 * Loads one page of a category's or tag's images for ImageListActivity's content view. The request
 * runs on an IO thread, and its result is handled on the main thread. Each image is marked saved
 * when its name is among the cached favorites, and it passes through CacheSource.unlock before the
 * page is shown.
 */
package com.dorlevan.baseapp.ui.imagelist

import android.app.Application
import com.dorlevan.base.base.BaseViewModel
import com.dorlevan.base.view.ContentView
import com.dorlevan.baseapp.data.CacheSource
import com.dorlevan.baseapp.data.RemoteSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ImageListViewModel(application: Application
) : BaseViewModel(application), ContentView.OnLoadListener {

    // Set by ImageListActivity from its intent before loading starts.
    var category: String? = null
    var tag: String? = null

    /**
     * Pages of the images of this category or tag; an empty page ends paging.
     */
    override fun onLoad(contentView: ContentView, page: Int, limit: Int) {
        getDisposable().add(RemoteSource.api.getImages(page, limit, category, tag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ images ->
                val saved = CacheSource.getFavorites().map { it.name }
                // Favorites are matched by name, so two images with the same name share one saved
                // flag.
                images.forEach { it.isSaved = it.name in saved }
                CacheSource.unlock(images)
                contentView.onSuccess(images)
                // onSuccess runs even for an empty page, before paging is marked finished.
                if (images.isEmpty()) contentView.setPaginationFinished(true)
            }, { contentView.onError() }))
    }

}
