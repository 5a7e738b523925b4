/*
 * Serves a fixed, caller-built fragment list to a pager; position n returns the n-th fragment, and
 * the count equals the list size.
 */
package com.dorlevan.baseapp.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainVPA(fm: FragmentManager, private val fragmentList: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

}
