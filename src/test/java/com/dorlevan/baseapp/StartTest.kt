/*
 * Tests start-up. SplashActivity must hand off to MainActivity, and the loaded app data must land
 * in CacheSource. A failed load must keep the data already cached. BaseActivity and BaseFragment
 * must reject classes whose @SetLayout is missing or 0.
 */
package com.dorlevan.baseapp

import androidx.databinding.ViewDataBinding
import com.dorlevan.base.annotation.SetLayout
import com.dorlevan.base.base.BaseActivity
import com.dorlevan.base.base.BaseFragment
import com.dorlevan.baseapp.data.CacheSource
import com.dorlevan.baseapp.data.model.App
import com.dorlevan.baseapp.data.model.Recommended
import com.dorlevan.baseapp.databinding.LayoutListBinding
import com.dorlevan.baseapp.databinding.SplashActivityBinding
import com.dorlevan.baseapp.ui.main.MainActivity
import com.dorlevan.baseapp.ui.splash.SplashActivity
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.URL

private class NoLayout : BaseActivity()
@SetLayout(0) private class ZeroLayout : BaseActivity()
private class NoLayoutF : BaseFragment()
@SetLayout(0) private class ZeroLayoutF : BaseFragment()

class StartTest : AppTest() {
    @Test
    fun start() {
        val splash = launch(SplashActivity::class.java)
        assertTrue(splash.getBinding<ViewDataBinding>() is SplashActivityBinding)
        // Waits until the splash has started an activity, then launches MainActivity with that
        // intent.
        val main = launch(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity })
        assertTrue(splash.isFinishing)
        // Reads the app JSON from the local test server. The cached app must serialize to exactly
        // this text, and the recommended list must appear inside it.
        val app = URL("http://localhost:8089/app").readText()
        assertEquals(app, Gson().toJson(CacheSource.currentApp))
        assertTrue(Gson().toJson(CacheSource.recommended) in app)
        assertTrue((main.supportFragmentManager.fragments[0] as BaseFragment).getBinding<ViewDataBinding>() is LayoutListBinding)
    }

    @Test
    fun failedLoadKeepsCache() {
        CacheSource.currentApp = App("cached", null, null, null)
        CacheSource.recommended = listOf(Recommended("r", null, "p"))
        val error = Single.error<Any>(IOException())
        // Every Single assembled while the hook is set becomes an IOException error, so each load
        // fails. The finally block resets the hook so it cannot reach other tests.
        RxJavaPlugins.setOnSingleAssembly { error }
        try {
            val tabs = startApp().binding.tabs
            assertEquals("cached", CacheSource.currentApp?.appId)
            // The cached recommended list is non-empty, so all four tabs remain.
            assertEquals(4, tabs.tabCount)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun setLayoutRules() {
        // Each constructor runs inside assertThrows, because the lambda is only called there.
        listOf({ NoLayout() }, { ZeroLayout() }, { NoLayoutF() }, { ZeroLayoutF() })
            .forEach { assertThrows(RuntimeException::class.java) { it() } }
    }
}
