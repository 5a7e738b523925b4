package com.dorlevan.baseapp.data

import android.content.Context
import com.dorlevan.baseapp.app.MyApp
import com.dorlevan.baseapp.common.constant.Config
import com.dorlevan.baseapp.data.model.App
import com.dorlevan.baseapp.data.model.Image
import com.dorlevan.baseapp.data.model.ImageTypeCode
import com.dorlevan.baseapp.data.model.Recommended
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * What the app keeps between starts, in SharedPreferences as JSON.
 */
object CacheSource {
    private val gson = Gson()
    private val prefs get() = MyApp.context.getSharedPreferences("cache", Context.MODE_PRIVATE)

    private inline fun <reified T> read(key: String): T? =
        prefs.getString(key, null)?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    private fun write(key: String, value: Any?) =
        prefs.edit().putString(key, value?.let { gson.toJson(it) }).apply()

    var currentApp: App?
        get() = read("currentApp")
        set(value) = write("currentApp", value)

    var recommended: List<Recommended>?
        get() = read("recommended")
        set(value) = write("recommended", value)

    // Counts app starts from 0.
    var rateCount: Int?
        get() = prefs.getInt("rateCount", 0)
        set(value) = prefs.edit().putInt("rateCount", value ?: 0).apply()

    var watchedItems: List<Image>?
        get() = read("watchedItems")
        set(value) = write("watchedItems", value)

    /**
     * Images already unlocked, or all of them when ads are off, come as DEFAULT.
     */
    fun unlock(images: List<Image>) {
        val watched = watchedItems ?: emptyList()
        images.forEach { if (Config.AD_ENABLED != true || it in watched) it.type = ImageTypeCode.DEFAULT.ordinal }
    }

    fun getFavorites(): List<Image> = read("favorites") ?: emptyList()

    /**
     * Flips the image's saved state, keeps the favorites in step (matched by name) and returns them.
     */
    fun toggleFavorite(image: Image): List<Image> {
        image.isSaved = !image.isSaved
        val favorites = getFavorites().filter { it.name != image.name }
            .let { if (image.isSaved) it + image else it }
        write("favorites", favorites)
        return favorites
    }
}
