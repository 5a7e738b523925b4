package com.dorlevan.base.library.recyclerview

import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a list of RVModel with an optional loading row after the items; subclasses
 * create and bind the item rows only.
 */
abstract class RVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: List<RVModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var listener: RVListener? = null

    // A progress row at the end, shown while the next page loads.
    var showLoading = false
        set(value) {
            if (field == value) return
            field = value
            if (value) notifyItemInserted(list.size) else notifyItemRemoved(list.size)
        }

    // Named apart on the JVM, where it would clash with the setter of listener.
    @JvmName("setRVListener")
    fun setListener(listener: RVListener?) {
        this.listener = listener
    }

    fun getItem(position: Int): RVModel = list[position]

    fun isLoadingRow(position: Int) = showLoading && position == list.size

    fun addAll(items: List<RVModel>) {
        list = list + items
    }

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindItem(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun getItemType(position: Int): Int

    override fun getItemCount() = list.size + if (showLoading) 1 else 0

    override fun getItemViewType(position: Int) =
        if (isLoadingRow(position)) LOADING else getItemType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != LOADING) return onCreateItemViewHolder(parent, viewType)
        val row = FrameLayout(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        row.addView(ProgressBar(parent.context), FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!isLoadingRow(position)) onBindItem(holder, position)
    }

    companion object {
        const val LOADING = -1
    }
}
