package com.dorlevan.base.library.recyclerview

interface RVListener {
    fun onListInteraction(items: List<RVModel>, position: Int)
}
