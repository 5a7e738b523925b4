/*
 * Adds no state or behaviour to BaseViewModel.
 */
package com.dorlevan.baseapp.ui.main

import android.app.Application
import com.dorlevan.base.base.BaseViewModel

class MainViewModel(application: Application) : BaseViewModel(application)
