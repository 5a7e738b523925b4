package com.dorlevan.baseapp.data.model

import com.dorlevan.base.library.recyclerview.RVModel

/**
 * The featured wallpapers row at the top of Latest.
 */
class Slider(val images: List<Image>) : RVModel
