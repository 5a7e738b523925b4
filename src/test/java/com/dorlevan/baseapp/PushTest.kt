/*
 * Feeds RemoteMessages to a Robolectric-built MyFirebaseMessagingService and inspects the
 * notifications posted to the NotificationManager shadow. A message with notification keys must
 * post exactly one notification. A data-only message must post none.
 */
package com.dorlevan.baseapp

import android.app.Notification
import android.app.NotificationManager
import androidx.core.os.bundleOf
import com.dorlevan.baseapp.common.helper.MyFirebaseMessagingService
import com.dorlevan.baseapp.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import net.hitmobile.muscle_cars_wallpapers.R
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushTest : AppTest() {
    /**
     * JUnit makes a new test instance per test, so each test gets its own service, built on its
     * first push.
     */
    private val service by lazy { Robolectric.setupService(MyFirebaseMessagingService::class.java) }

    private fun push(vararg kv: Pair<String, String>): List<Notification> {
        service.onMessageReceived(RemoteMessage(bundleOf(*kv)))
        // Returns every notification posted so far, not only the one from this message.
        return shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test
    fun notification() {
        val n = push("gcm.n.e" to "1", "gcm.notification.title" to "New", "gcm.notification.body" to "Fresh cars").single()
        assertEquals(service.getString(R.string.default_notification_channel_id), n.channelId)
        assertEquals(listOf("New", "Fresh cars"), listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).map { n.extras.getString(it) })
        assertNotNull(n.getLargeIcon())
        val tap = shadowOf(n.contentIntent)
        // A tap must launch SplashActivity through an immutable activity PendingIntent.
        assertTrue(tap.isActivity && tap.isImmutable)
        assertEquals(SplashActivity::class.java.name, tap.savedIntent.component?.className)
    }

    @Test
    fun dataOnly() {
        assertTrue(push("kind" to "data").isEmpty())
    }
}
