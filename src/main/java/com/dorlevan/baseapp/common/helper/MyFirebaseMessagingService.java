/*
 * Turns incoming Firebase Cloud Messaging notifications into a local system notification that
 * opens SplashActivity when tapped, and logs each new registration token. onMessageReceived takes
 * the title and body from the message's notification part and passes them to show. show builds the
 * tap intent and the notification, creates the channel on Android O and later, and then posts the
 * notification.
 */
package com.dorlevan.baseapp.common.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorlevan.baseapp.ui.splash.SplashActivity;

import net.hitmobile.muscle_cars_wallpapers.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public MyFirebaseMessagingService() {
        super();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Data-only messages have no notification part, so they produce no notification here.
        if(notification != null) {
            this.show(notification.getTitle(), notification.getBody());
        }
    }
    @Override
    public void onNewToken(@NonNull String s) {

        // The token is only written to the log under the tag push_token; this class neither stores
        // it nor sends it anywhere.
        Log.i("push_token", s);
    }

    public void show(String title, String message){
        // Any exception thrown while building or posting is caught and printed, so a failure drops
        // the notification without reaching the caller.
        try{
            Intent iTarget = new Intent(this, SplashActivity.class);
            iTarget.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets the intent be sent only once, and request code 0 is the same for
            // every call, so each notification reuses one PendingIntent slot.
            PendingIntent pi = PendingIntent.getActivity(this, 0, iTarget, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            String channelId = getString(R.string.default_notification_channel_id);
            String channelTitle = getString(R.string.default_notification_channel_title);

            // Android reads the first value as the delay before vibrating, then alternates on and
            // off durations in milliseconds.
            long[] vibrationPattern = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
            Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            NotificationCompat.Builder builder = new NotificationCompat.Builder
                    (this, channelId);
            builder
                    .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setColor(getResources().getColor(android.R.color.holo_green_dark))
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(pi)
                    .setLights(Color.MAGENTA, 1000, 300)
                    .setVibrate(vibrationPattern)
                    .setLargeIcon(iconBitmap)
                    .setTicker(title)
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            NotificationManager manager;
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Before Android O the builder's sound, lights, vibration and priority apply directly;
            // from O on, the channel governs, and because it is created only when missing, an
            // existing channel keeps its first settings.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && null == manager.getNotificationChannel(channelId)){
                NotificationChannel channel = new NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_HIGH);
                channel.enableVibration(true);
                channel.setVibrationPattern(vibrationPattern);
                manager.createNotificationChannel(channel);
            }
            // The fixed id 0 means each new notification replaces the one shown before it.
            manager.notify(0, builder.build());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
