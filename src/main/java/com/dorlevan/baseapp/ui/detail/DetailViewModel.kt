/*
 * An empty view model that DetailActivity hands to its layout.
 */
package com.dorlevan.baseapp.ui.detail

import android.app.Application
import com.dorlevan.base.base.BaseViewModel

class DetailViewModel(application: Application) : BaseViewModel(application)
