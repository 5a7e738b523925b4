package com.dorlevan.baseapp.data.model

import com.dorlevan.base.library.recyclerview.RVModel

/**
 * A banner row in a list.
 */
class Ad : RVModel
