package com.dorlevan.baseapp.app

import android.content.Context
import com.dorlevan.base.BaseApp
import com.dorlevan.baseapp.ui.detail.DetailViewModel
import com.dorlevan.baseapp.ui.detail.fragment.DetailFragmentViewModel
import com.dorlevan.baseapp.ui.imagelist.ImageListViewModel
import com.dorlevan.baseapp.ui.main.MainViewModel
import com.dorlevan.baseapp.ui.main.fragment.categories.CategoriesFragmentViewModel
import com.dorlevan.baseapp.ui.main.fragment.favorites.FavoritesFragmentViewModel
import com.dorlevan.baseapp.ui.main.fragment.home.HomeFragmentViewModel
import com.dorlevan.baseapp.ui.main.fragment.market.MarketFragmentViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MyApp : BaseApp() {
    override fun onCreate() {
        super.onCreate()
        context = this
        startKoin {
            androidContext(this@MyApp)
            modules(module {
                viewModel { MainViewModel(androidApplication()) }
                viewModel { HomeFragmentViewModel(androidApplication()) }
                viewModel { CategoriesFragmentViewModel(androidApplication()) }
                viewModel { MarketFragmentViewModel(androidApplication()) }
                viewModel { FavoritesFragmentViewModel(androidApplication()) }
                viewModel { ImageListViewModel(androidApplication()) }
                viewModel { DetailViewModel(androidApplication()) }
                viewModel { DetailFragmentViewModel(androidApplication()) }
            })
        }
    }

    companion object {
        lateinit var context: Context
    }
}
