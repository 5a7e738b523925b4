package com.dorlevan.baseapp

import com.dorlevan.baseapp.data.model.Image
import com.dorlevan.baseapp.databinding.LayoutListBinding
import com.dorlevan.baseapp.ui.main.ItemRVA
import com.dorlevan.base.base.BaseFragment
import org.junit.Test

/**
 * The README's start: runs the app from SplashActivity to the main screen and prints what it shows.
 * It starts no server of its own: without one the main screen opens with what is cached.
 */
class AppStart : AppTest() {
    /**
     * Empty, so no stub server is started for this run.
     */
    override fun startServer() {}

    @Test
    fun start() {
        val main = startApp()
        val tabs = main.binding.tabs
        println("Main screen tabs: " + (0 until tabs.tabCount).joinToString { tabs.getTabAt(it)!!.text.toString() })
        // The first fragment is Latest.
        val latest = main.supportFragmentManager.fragments.first() as BaseFragment
        val adapter = latest.getBinding<LayoutListBinding>().recyclerview.adapter as ItemRVA
        // A timeout becomes an empty list, so the run prints "(nothing loaded)" instead of
        // failing.
        val names = runCatching { waitFor(5000) { adapter.list.filterIsInstance<Image>().ifEmpty { null } } }
            .getOrDefault(emptyList()).take(6).map { it.name }
        println("Latest: " + names.ifEmpty { listOf("(nothing loaded)") }.joinToString())
    }
}
