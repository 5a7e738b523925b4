package com.dorlevan.baseapp.common.bindingadapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.ObservableBoolean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Image binding adapters, called statically by the binding classes.
 */
object BaseImageViewBA {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, listener: RequestListener<Drawable>?) {
        Glide.with(view).load(url).placeholder(placeholder).listener(listener).into(view)
    }

    /**
     * The full image over its thumbnail; isImageReady turns true once the full image is shown and
     * stays false on failure, so the loading view stays.
     */
    @JvmStatic
    fun loadDetailImage(view: ImageView, imageUrl: String?, thumbUrl: String?, isImageReady: ObservableBoolean?) {
        Glide.with(view).load(imageUrl)
            .thumbnail(Glide.with(view).load(thumbUrl))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    isImageReady?.set(true)
                    return false
                }
            })
            .into(view)
    }
}
