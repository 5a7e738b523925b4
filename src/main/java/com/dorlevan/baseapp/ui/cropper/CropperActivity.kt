/*
 * Lets the user crop a picture and set it as the device wallpaper. start passes the image URL as
 * an extra. onCreate loads that URL into a bitmap with Glide and hands it to the crop view. The
 * set-wallpaper button takes the cropped bitmap from the crop view and gives it to
 * WallpaperManager.
 */
package com.dorlevan.baseapp.ui.cropper

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorlevan.base.annotation.SetLayout
import com.dorlevan.base.base.BaseActivity
import com.dorlevan.base.extensions.toast
import com.dorlevan.baseapp.databinding.CropperActivityBinding
import net.hitmobile.muscle_cars_wallpapers.R
import java.io.IOException

@SetLayout(R.layout.cropper_activity)
class CropperActivity : BaseActivity() {
    lateinit var binding: CropperActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding()

        Glide.with(this).asBitmap().load(intent.getStringExtra(EXTRA_IMAGE_URL))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.cropView.setBitmap(resource)
                }

                // Glide may reuse the bitmap once the load is cleared, so the crop view drops its
                // reference here.
                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.cropView.setBitmap(null)
                }
            })

        binding.imgSetWallpaper.setOnClickListener {
            // A null cropped bitmap makes the click do nothing.
            val bitmap = binding.cropView.getCroppedBitmap() ?: return@setOnClickListener
            try {
                WallpaperManager.getInstance(this).setBitmap(bitmap)
                toast("Wallpaper set")
            } catch (e: IOException) {
                toast("Could not set wallpaper: ${e.message}")
            }
        }
    }

    companion object {
        private const val EXTRA_IMAGE_URL = "image_url"

        fun start(context: Context, imageUrl: String) {
            context.startActivity(
                Intent(context, CropperActivity::class.java).putExtra(EXTRA_IMAGE_URL, imageUrl)
            )
        }
    }
}
