/*
 * Turns each incoming push message whose n0() is non-null into a local notification that shows
 * that object's a field and opens SplashActivity when tapped. onNewToken only logs, so no token is
 * stored or sent from here. The notification is built first. On API 26 and above a channel with
 * the same id is then registered just before notify.
 */
package com.talnotec.increase.height.heightincrease.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.SplashActivity;

import db.x_2;

public class MyFirebaseService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        Log.d("MyFirebaseService", "Refreshed token received");
    }

    @Override
    public void onMessageReceived(x_2 fm) {

        if (fm.n0() != null) {

            Log.d("MyFirebaseService", "Message Notification Body: " + fm.n0().a);

            String msg = fm.n0().a;

            Intent activity = new Intent(this, SplashActivity.class);
            // CLEAR_TOP brings an existing SplashActivity in the task to the front and closes the
            // activities above it, rather than stacking a new copy.
            activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets the pending intent fire only once. From API 31 a mutability flag
            // is required, and FLAG_IMMUTABLE meets that.
            PendingIntent pi = PendingIntent.getActivity(this, 0,
                    activity, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            // The project_id string is both the channel id and the title, so changing it moves
            // notifications to a new channel.
            String channelId = getString(R.string.project_id);
            Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Builds the notification that opens SplashActivity with the message text
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setSmallIcon(R.drawable.ic_height_increase);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_workout));
            notificationBuilder.setContentTitle(getString(R.string.project_id));
            notificationBuilder.setContentText(msg);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pi);

            notificationBuilder.setPriority(4);
            Notification notification = notificationBuilder.build();
            // This is set after build, so it replaces whatever defaults the builder wrote.
            notification.defaults = Notification.DEFAULT_ALL;
            notification.flags |= Notification.FLAG_SHOW_LIGHTS;
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // The id is fixed at 0, so each new message replaces the previous notification instead
            // of adding another.
            notificationManager.notify(0, notification);
        }
    }

}
