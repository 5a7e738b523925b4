package com.dorlevan.baseapp.data

import com.dorlevan.baseapp.app.MyApp
import net.hitmobile.muscle_cars_wallpapers.R
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RemoteSource {
    val api: Api by lazy {
        Retrofit.Builder()
            .baseUrl(MyApp.context.getString(R.string.server_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
    }
}
