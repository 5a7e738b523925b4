package com.dorlevan.baseapp.data

import com.dorlevan.baseapp.data.model.App
import com.dorlevan.baseapp.data.model.Category
import com.dorlevan.baseapp.data.model.Image
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The wallpaper server. Pages start at 1; category and tag filter the wallpapers when given.
 */
interface Api {
    @GET("app")
    fun getApp(): Single<App>

    @GET("images")
    fun getImages(
        @Query("page") page: Int, @Query("limit") limit: Int,
        @Query("category") category: String? = null, @Query("tag") tag: String? = null
    ): Single<List<Image>>

    @GET("categories")
    fun getCategories(): Single<List<Category>>
}
