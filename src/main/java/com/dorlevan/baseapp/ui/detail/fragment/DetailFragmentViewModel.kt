package com.dorlevan.baseapp.ui.detail.fragment

import android.app.Application
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.dorlevan.base.base.BaseViewModel
import com.dorlevan.base.extensions.toast
import com.dorlevan.base.library.recyclerview.RVModel
import com.dorlevan.base.view.ContentView
import com.dorlevan.baseapp.data.CacheSource
import com.dorlevan.baseapp.data.RemoteSource
import com.dorlevan.baseapp.data.model.Image
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DetailFragmentViewModel(application: Application) : BaseViewModel(application) {

    // Set by BaseImageViewBA.loadDetailImage once the full image is shown; hides the loading view.
    val isImageReady = ObservableBoolean()

    /**
     * Posted on the main thread from loadSuggested.
     */
    val suggested = MutableLiveData<List<RVModel>>()

    /**
     * First page of the image's category, without the image itself. Images already unlocked, or
     * all of them when ads are off, come as DEFAULT.
     */
    fun loadSuggested(image: Image) {
        // Page 1 with ContentView.LIMIT items, filtered by the image's category.
        getDisposable().add(RemoteSource.api.getImages(1, ContentView.LIMIT, category = image.category)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                CacheSource.unlock(list)
                // Drops entries equal to the shown image, so a page never suggests itself.
                suggested.value = list.filter { it != image }
            }, { Timber.w(it) }))
    }

    /**
     * Fetches the full picture off the main thread and writes it as a PNG into the device's
     * Pictures folder.
     */
    fun download(image: Image) {
        val app = getApplication<Application>()
        getDisposable().add(Single.fromCallable {
            // submit().get() blocks, which is why this runs on the io scheduler.
            val bitmap = Glide.with(app).asBitmap().load(image.imageUrl).submit().get()
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "${image.name}.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                // RELATIVE_PATH exists only from Android Q; older versions save to the default
                // images location.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/")
            }
            // A null insert throws here and ends in the "Download failed" toast.
            val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            // PNG is lossless, so the quality value 100 has no effect.
            app.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            uri
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ app.toast("Saved to pictures") }, {
                Timber.w(it)
                app.toast("Download failed")
            }))
    }
}
