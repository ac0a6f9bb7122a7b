/*
 * Promotes itself to a foreground service when created, showing a notification that opens
 * FitnessActivity. Then, on the IntentService worker thread, it reads entries from workout.db and
 * hands each one whose d field equals 1 to AlarmReceiver.b with the base context. onCreate always
 * runs before onHandleIntent, so the foreground notification is posted before the database work
 * starts. The database field is only assigned inside onHandleIntent.
 */
package com.talnotec.increase.height.heightincrease.service;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import c.i.b.j;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.main.FitnessActivity;
import com.talnotec.increase.height.heightincrease.receiver.AlarmReceiver;

import e.f.a.a.a.f.n;
import e.f.a.a.a.h.f_2;

import java.util.ArrayList;

public class BootService extends IntentService {
    /**
     * Null until onHandleIntent assigns it; nothing else in this class reads it.
     */
    public f_2 database;

    @Override
    public void onCreate() {
        super.onCreate();
        String NOTIFICATION_CHANNEL_ID = "com.talnotec.increase.height.heightincrease.service";
        // NotificationChannel exists only from API 26, so older versions skip registering the
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Reminder Info";
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_MIN);
            NotificationManager service = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            service.createNotificationChannel(chan);
        }
        final Intent resultIntent = new Intent(getBaseContext(), FitnessActivity.class);
        // NEW_TASK is required to start an activity from a service context, and SINGLE_TOP reuses
        // FitnessActivity if it is already on top.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), 1, resultIntent, 0);
        j notificationBuilder = new j(this, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.e(2, true);
        notificationBuilder.p.icon = R.drawable.ic_workout;
        notificationBuilder.c("Time to Workout!");
        notificationBuilder.h = 1;
        notificationBuilder.l = "service";
        notificationBuilder.f = pending;
        notificationBuilder.d(1);
        notificationBuilder.e(16, true);
        // Uses notification id 2, the same id and channel string that ReminderService uses.
        startForeground(2, notificationBuilder.a());
    }

    public BootService() {
        super("BootService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        Log.d("HAHA", "restart alarm");
        database = f_2.d(getBaseContext(), "workout.db");
        ArrayList<n> reminders = database.b();
        // Reschedule alarms for entries flagged as active
        for (n reminder : reminders) {
            if (reminder.d==1){
                AlarmReceiver.b(getBaseContext(), reminder);
            }
        }
        stopService(new Intent(this, BootService.class));
    }
}
