package com.dorlevan.base.extensions

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Links the pager with tabs added by hand, both ways: swiping selects the tab, tapping a tab
 * moves the pager. setupWithViewPager is not used as it would rebuild the tabs from the adapter.
 */
fun ViewPager.addTabLayout(tabLayout: TabLayout) {
    addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
    tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(this))
}

fun View.setVisible() {
    visibility = View.VISIBLE
}
