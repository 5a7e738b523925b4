package com.dorlevan.base.library.recyclerview

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical grid; spanSizeLookup gives the columns the item at a position takes (1 when absent).
 */
fun RecyclerView.setVerticalGridLayoutManager(spanCount: Int, spanSizeLookup: ((Int) -> Int)? = null) {
    val manager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
    if (spanSizeLookup != null) {
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = spanSizeLookup(position)
        }
    }
    layoutManager = manager
}

fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    ContextCompat.getDrawable(context, drawableRes)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}
