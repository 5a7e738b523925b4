package com.dorlevan.baseapp.data.model

import com.dorlevan.base.library.recyclerview.RVModel

/**
 * A wallpaper category; imageUrl is its cover picture.
 */
class Category(val name: String?, val imageUrl: String?) : RVModel
