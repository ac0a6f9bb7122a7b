/*
 * Reads the int extra ID_ONE_TIME and passes it with 0 to e on the helper returned for workout.db,
 * running on the IntentService worker thread. On API 26 and above, onCreate first registers the
 * same minimum-importance channel as BootService and starts in the foreground with notification id
 * 2. Below API 26 it never calls startForeground and runs as an ordinary background service.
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

import e.f.a.a.a.h.f_2;

public class ReminderService extends IntentService {

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "com.talnotec.increase.height.heightincrease.service";
            String channelName = "Reminder Info";
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_MIN);
            NotificationManager service = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            service.createNotificationChannel(chan);
            final Intent resultIntent = new Intent(getBaseContext(), FitnessActivity.class);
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
            startForeground(2, notificationBuilder.a());
        }
    }

    public ReminderService() {
        super("reminder_change");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent is skipped entirely, so neither the database call nor stopService runs.
        if (intent!=null){
            // A missing extra yields 0, which is then passed to e like any other id.
            int ID = intent.getIntExtra("ID_ONE_TIME", 0);
            Log.d("HAHA", "ID = "+ID);
            f_2 dataBaseHelper = f_2.d(getBaseContext(), "workout.db");
            dataBaseHelper.e(ID, 0);
            // IntentService already stops itself once its queue empties; this explicit stop is
            // issued only after the update returns.
            stopService(new Intent(this, ReminderService.class));
        }
    }

}
