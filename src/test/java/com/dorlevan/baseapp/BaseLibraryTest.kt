/*
 * Checks the shared list machinery. The first test covers the main screen's tab and pager sync,
 * the categories grid and a new user's empty favorites. The second test drives a ContentView by
 * hand through its success, error and finish calls. Its listener records each onLoad request as
 * page * 100 + limit, so 130 means page 1 with a limit of 30.
 */
package com.dorlevan.baseapp

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.dorlevan.base.library.recyclerview.setVerticalGridLayoutManager
import com.dorlevan.base.view.ContentView
import com.dorlevan.baseapp.data.model.Tag
import com.dorlevan.baseapp.databinding.LayoutListBinding
import com.dorlevan.baseapp.ui.main.ItemRVA
import net.hitmobile.muscle_cars_wallpapers.R
import org.junit.Assert.*
import org.junit.Test

class BaseLibraryTest : AppTest() {
    @Test
    fun tabsAndCategoriesGrid() {
        val main = startApp()
        val c = main.listOn(1)
        // Selecting tab 1 moved the pager. Setting the pager next checks the opposite direction.
        assertEquals(1, main.binding.viewPager.currentItem)
        main.binding.viewPager.currentItem = 3
        assertEquals(3, main.binding.tabs.selectedTabPosition)
        // Categories use two columns, where ImageListActivity uses three.
        assertEquals(2, (c.recyclerview.layoutManager as GridLayoutManager).spanCount)
        assertEquals(1, c.recyclerview.itemDecorationCount)
        assertEquals(View.VISIBLE, c.fastscroll.visibility)
        // A new user's favorites: the empty state
        val f = main.listOn(3)
        waitFor { f.empty.visibility == View.VISIBLE }
        // Only the empty view shows. The loading and content views stay hidden.
        assertEquals(listOf(View.GONE, View.GONE), listOf(f.loading.visibility, f.contentList.visibility))
    }

    @Test
    fun contentView() {
        val act = launch(Activity::class.java)
        val b = DataBindingUtil.inflate<LayoutListBinding>(act.layoutInflater, R.layout.layout_list, null, false)
        act.setContentView(b.root)
        b.recyclerview.setVerticalGridLayoutManager(1)
        val a = ItemRVA()
        b.recyclerview.adapter = a
        val cv = b.stateview
        val asked = ArrayList<Int>() // page * 100 + limit
        val l = object : ContentView.OnLoadListener {
            override fun onLoad(contentView: ContentView, page: Int, limit: Int) { asked += page * 100 + limit }
        }
        // Returns 0 for loading, 1 for empty, 2 for content, or -1 when none is visible.
        fun state() = listOf(b.loading, b.empty, b.contentList).indexOfFirst { it.visibility == View.VISIBLE }
        // A user's scroll to the end: a little up, then all the way down.
        fun end() = b.recyclerview.run { waitFor { 1 }; scrollBy(0, -99); scrollBy(0, 99999); waitFor { 1 } }
        fun page() = List(30) { Tag("$it") }
        cv.start(l)
        assertEquals(0, state())
        // An empty first page turns the loading state into the empty state.
        cv.onSuccess(emptyList())
        assertEquals(1, state())
        // Starting again asks for page 1 a second time, which is the second 130.
        cv.start(l)
        cv.onSuccess(page())
        assertEquals(2, state())
        end()
        // After 30 tags at positions 0 to 29, scrolling to the end adds a loading row at 30 and
        // asks for page 2.
        assertTrue(a.isLoadingRow(30))
        cv.onError()
        waitFor { 1 }
        assertEquals(listOf(130, 130, 230), asked)
        assertEquals(30, a.itemCount)
        // The error removes the loading row and keeps the 30 loaded rows showing.
        assertEquals(2, state())
        end() // the failed page is asked again
        cv.onSuccess(page())
        end()
        cv.onSuccess(page())
        cv.setPaginationFinished(true)
        end()
        // The scroll at 519 asked for page 3. After setPaginationFinished, the last scroll asks
        // for nothing, and the list holds 3 pages of 30.
        assertEquals(listOf(130, 130, 230, 230, 330), asked)
        assertEquals(90, a.itemCount)
        val p = page()
        // Passing true replaces the list instead of appending to it.
        cv.onSuccess(p, true)
        assertEquals(p, a.list)
    }
}
