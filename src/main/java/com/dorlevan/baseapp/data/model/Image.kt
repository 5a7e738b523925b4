package com.dorlevan.baseapp.data.model

import com.dorlevan.base.library.recyclerview.RVModel
import java.io.Serializable

/**
 * A wallpaper. type and isSaved change while the app runs, so they stay out of equals: two copies of
 * one wallpaper are equal.
 */
data class Image(
    val name: String?,
    val imageUrl: String?,
    val thumbUrl: String?,
    val category: String?,
    val tags: List<Tag>?,
    val featured: Boolean
) : RVModel, Serializable {
    var type: Int? = null
    var isSaved: Boolean = false
}
