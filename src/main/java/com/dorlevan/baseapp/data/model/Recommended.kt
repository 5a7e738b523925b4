package com.dorlevan.baseapp.data.model

import com.dorlevan.base.library.recyclerview.RVModel

/**
 * A recommended app; packageName is the store listing it opens.
 */
class Recommended(val name: String?, val imageUrl: String?, val packageName: String?) : RVModel
