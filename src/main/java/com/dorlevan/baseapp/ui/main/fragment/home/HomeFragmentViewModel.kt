/*
 * Builds the home list's rows from one page of images. It marks the saved images from the cached
 * favorites and passes them through CacheSource.unlock. It then places an optional Slider before
 * them and an optional Ad after them. The request runs on an IO thread, and the rows are handed to
 * the content view on the main thread.
 */
package com.dorlevan.baseapp.ui.main.fragment.home

import android.app.Application
import com.dorlevan.base.base.BaseViewModel
import com.dorlevan.base.library.recyclerview.RVModel
import com.dorlevan.base.view.ContentView
import com.dorlevan.baseapp.common.constant.Config
import com.dorlevan.baseapp.data.CacheSource
import com.dorlevan.baseapp.data.RemoteSource
import com.dorlevan.baseapp.data.model.Ad
import com.dorlevan.baseapp.data.model.Slider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeFragmentViewModel(application: Application
) : BaseViewModel(application), ContentView.OnLoadListener {

    /**
     * Page 1 starts with a Slider of its featured images; each non-empty page ends with an Ad row
     * while ads are on. An empty page ends paging.
     */
    override fun onLoad(contentView: ContentView, page: Int, limit: Int) {
        getDisposable().add(RemoteSource.api.getImages(page, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ images ->
                val saved = CacheSource.getFavorites().map { it.name }
                images.forEach { it.isSaved = it.name in saved }
                CacheSource.unlock(images)
                val items = ArrayList<RVModel>()
                val featured = images.filter { it.featured }
                // Example: on page 1, 30 images with some featured give a Slider, 30 images and an
                // Ad, which is 32 rows. ListsTest finds the Ad at index 31. Page 2 of 15 images
                // adds 16 rows.
                if (page == 1 && featured.isNotEmpty()) items.add(Slider(featured))
                items.addAll(images)
                if (images.isNotEmpty() && Config.AD_ENABLED == true) items.add(Ad())
                contentView.onSuccess(items)
                // An empty page adds neither a Slider nor an Ad, so the list still ends with the
                // previous page's Ad.
                if (images.isEmpty()) contentView.setPaginationFinished(true)
            }, { contentView.onError() }))
    }

}
