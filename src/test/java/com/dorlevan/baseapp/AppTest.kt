package com.dorlevan.baseapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.dorlevan.baseapp.common.constant.Config
import com.dorlevan.baseapp.ui.main.MainActivity
import com.dorlevan.baseapp.ui.splash.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import timber.log.Timber
import java.net.Socket

/**
 * Shared by the tests: starts the stub wallpaper server when nothing answers on its port, runs the
 * app from SplashActivity as a user would, and waits for the server's answers on the main looper.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    open fun startServer() {
        // A server already answering on 8089 is reused; otherwise one starts in this process.
        if (runCatching { Socket("localhost", 8089).close() }.isFailure) server.WallpaperServer.main(arrayOf("8089"))
    }

    @After
    fun tearDown() {
        // Newest first, each inside runCatching so one failing teardown doesn't skip the rest.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Koin's context is global; stopping it lets the next test's app start it afresh.
        stopKoin()
        Timber.uprootAll()
        // Config.AD_ENABLED is global and ListsTest turns it off.
        Config.AD_ENABLED = true
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    /** Splash, then the main screen it opens. */
    fun startApp(): MainActivity {
        val splash = launch(SplashActivity::class.java)
        // nextStartedActivity stays null until the splash's server answer is handled on the main
        // looper.
        return launch(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity })
    }

    /** The started activity that [from] asked for, created as the system would. */
    inline fun <reified T : Activity> next(from: Activity): T = launch(T::class.java, waitFor { shadowOf(from).nextStartedActivity })

    /**
     * Returns the first value that is neither null nor false. Each round idles the main looper so
     * Rx main-thread callbacks run, then sleeps 20 ms to let the io threads work.
     */
    fun <T> waitFor(timeoutMs: Long = 10000, block: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.takeIf { it != false }?.let { return it }
            // Checked after the block, so a value ready at the deadline still returns; after that
            // it fails with "timed out waiting".
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
