package com.dorlevan.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorlevan.base.R
import com.dorlevan.base.library.recyclerview.RVAdapter
import com.dorlevan.base.library.recyclerview.RVModel

/**
 * Shows one of its children loading, empty or content_list (which holds recyclerview, whose
 * adapter is an RVAdapter) and asks its listener for the pages, the next one on reaching the end.
 */
class ContentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface OnLoadListener {
        fun onLoad(contentView: ContentView, page: Int, limit: Int)
    }

    private lateinit var loading: View
    private lateinit var empty: View
    private lateinit var contentList: View
    private lateinit var recyclerView: RecyclerView
    private val adapter get() = recyclerView.adapter as RVAdapter

    private var listener: OnLoadListener? = null
    private var page = 1
    // The page asked for and not yet answered, 0 when none.
    private var pending = 0
    private var finished = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        loading = findViewById(R.id.loading)
        empty = findViewById(R.id.empty)
        contentList = findViewById(R.id.content_list)
        recyclerView = findViewById(R.id.recyclerview)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val listener = listener ?: return
                // The last row laid out, not the last visible: an unfilled ad row has no height.
                val last = recyclerView.getChildAt(recyclerView.childCount - 1) ?: return
                if (recyclerView.getChildAdapterPosition(last) < adapter.itemCount - 1 || pending != 0 || finished) return
                pending = page + 1
                // Posted, as the adapter must not change inside a scroll callback.
                recyclerView.post {
                    adapter.showLoading = true
                    listener.onLoad(this@ContentView, pending, LIMIT)
                }
            }
        })
    }

    fun start(listener: OnLoadListener) {
        this.listener = listener
        page = 1
        pending = 1
        finished = false
        // The first page replaces what was shown before.
        adapter.list = emptyList()
        show(loading)
        listener.onLoad(this, 1, LIMIT)
    }

    /**
     * Adds a page to the list, or with replace sets the whole list; an empty page ends paging.
     */
    fun onSuccess(list: List<RVModel>, replace: Boolean = false) {
        if (pending != 0) page = pending
        pending = 0
        if (list.isEmpty()) finished = true
        adapter.showLoading = false
        if (replace) adapter.list = list else adapter.addAll(list)
        show(if (adapter.itemCount > 0) contentList else empty)
    }

    // What was shown stays; only when nothing was, the empty state replaces loading.
    fun onError() {
        pending = 0
        adapter.showLoading = false
        if (adapter.itemCount == 0) show(empty)
    }

    fun setPaginationFinished(finished: Boolean) {
        this.finished = finished
        if (finished) adapter.showLoading = false
    }

    // Pull to refresh on the SwipeRefreshLayout holding this view.
    fun refresh(block: () -> Unit) {
        val layout = parent as SwipeRefreshLayout
        layout.setOnRefreshListener {
            block()
            layout.isRefreshing = false
        }
    }

    private fun show(view: View) {
        listOf(loading, empty, contentList).forEach { it.visibility = if (it == view) VISIBLE else GONE }
    }

    companion object {
        const val LIMIT = 30
    }
}
