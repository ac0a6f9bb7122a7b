/*
 * Schedules, cancels and delivers workout reminders through AlarmManager. scheduleAlarm turns a
 * reminder into one exact alarm with request code id*10 when repeatDays is 0, or into one weekly
 * alarm per set day bit with code id*10+day; cancelAlarm rebuilds those PendingIntents to cancel
 * them. scheduleLockscreenWidget sets a daily alarm flagged DAILY_TIME with code 100000. onReceive
 * holds a short wake lock and either posts the full-screen lock-screen notification or posts a
 * reminder notification, enqueuing ReminderWorker for one-time alarms.
 */
package com.talnotec.increase.height.heightincrease.receiver;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import androidx.work.Data;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import androidx.work.OneTimeWorkRequest;

import androidx.work.WorkManager;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.SplashActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.locknotify.LockScreenActivity;
import com.talnotec.increase.height.heightincrease.service.ReminderWorker;

import model.ReminderItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    @SuppressLint({"WakelockTimeout", "InvalidWakeLockTag"})
    public final void onReceive(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        int i = Build.VERSION.SDK_INT;
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
        // The wake lock is acquired with a 1 s timeout, so it ends even if the release at the end
        // is never reached.
        PowerManager.WakeLock newWakeLock = powerManager != null ? powerManager.newWakeLock(1, "home_workout") : null;
        if (newWakeLock != null) {
            newWakeLock.acquire(1000);
        }
        Log.d("AlarmReceiver", "onReceive Start notification!!! isDaily =" + intent.getBooleanExtra("DAILY_TIME", false));
        Bundle extras = intent.getExtras();
        NotificationManager notificationManager;
        // Only scheduleLockscreenWidget sets DAILY_TIME; alarms from scheduleAlarm take the other
        // branch.
        if (intent.getBooleanExtra("DAILY_TIME", false)) {
            sendLockscreenWidgetNotification(context);
        } else {
            if (i >= 26) {
                // On API 26 and above, the reminder channel is created on every reminder before
                // the notification is posted to it.
                NotificationChannel notificationChannel = new NotificationChannel("com.talnotec.increase.height.heightincrease.reminder", "Reminder", 3);
                notificationManager = (NotificationManager) context.getSystemService("notification");
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Tapping the notification opens SplashActivity.
            Intent intent2 = new Intent(context, SplashActivity.class);
            intent2.setFlags(268468224);
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent2, 201326592);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.talnotec.increase.height.heightincrease.reminder");
            if (i == 24) {
                builder.setPriority(4);
            }
            builder.setSmallIcon(R.drawable.ic_height_increase, 1);
            builder.setContentTitle(context.getString(R.string.txt_time_to_workout));
            builder.setContentIntent(activity);
            builder.setPriority(1);
            builder.setContentText("Get fit now");
            builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
            builder.setDefaults(1);
            builder.setAutoCancel(true);
            if (i >= 23) {
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getApplicationContext().getResources(), R.drawable.ic_workout));
            }
            notificationManager = (NotificationManager) context.getSystemService("notification");
            if (notificationManager != null) {
                // Every reminder uses notification id 1, so a new reminder replaces any one still
                // on screen.
                notificationManager.notify(1, builder.build());
            }
            // Only one-time alarms start ReminderWorker, passing the reminder id under
            // REMINDER_ID; weekly alarms carry id*10+day in ID_ONE_TIME, but that value is not
            // read here.
            if (extras != null && extras.getBoolean("ONE_TIME")) {
                Log.d("AlarmReceiver", "onReceive one time notification!!!");
                HashMap hashMap = new HashMap();
                hashMap.put("REMINDER_ID", Integer.valueOf(extras.getInt("ID_ONE_TIME")));
                Data inputData = new Data(hashMap);
                Data.toByteArrayInternal(inputData);
                OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ReminderWorker.class);
                requestBuilder.setInputData(inputData);
                OneTimeWorkRequest request = requestBuilder.build();
                WorkManager.getInstance(context).enqueue(request);
            } else {
                Log.d("AlarmReceiver", "onReceive repeat notification!!!");
            }
        }
        if (newWakeLock != null) {
            newWakeLock.release();
        }
    }

    /**
     * Creates the "default" channel that sendLockscreenWidgetNotification posts to and logs the
     * calling context's class; below API 26 it only logs.
     */
    public static void createDefaultChannel(Context context) {
        StringBuilder stringBuilder = new StringBuilder("createNotificationChannels from ");
        stringBuilder.append(context.getClass().getName());
        Log.d("AlarmReceiver", stringBuilder.toString());
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel("default", "Default", 4);
            notificationChannel.setDescription("Default notification channel");
            ((NotificationManager) context.getSystemService("notification")).createNotificationChannel(notificationChannel);
        }
    }

    /**
     * Parses str as HH:mm and sets a daily repeating alarm at that time. For example, "07:30"
     * requested at 09:00 first fires tomorrow at 07:30 and then every 86400000 ms (24 h).
     */
    public static void scheduleLockscreenWidget(Context context, String str) {
        int flags;
        StringBuilder stringBuilder = new StringBuilder("scheduleLockscreenWidget ");
        stringBuilder.append(str);
        Log.d("AlarmReceiver", stringBuilder.toString());
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("DAILY_TIME", true);
        if (Build.VERSION.SDK_INT >= 31) {
            flags = 201326592;
        } else {
            flags = 201326592;
        }
        // Because the request code is fixed, each call replaces the previous daily alarm, since
        // AlarmManager cancels an existing alarm for an equal PendingIntent. The code stays apart
        // from reminder codes while id*10+6 is below 100000, that is, for ids up to 9999.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 100000, intent, flags);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            Date parse = simpleDateFormat.parse(str);
            long timeInMillis = System.currentTimeMillis();
            Calendar instance = Calendar.getInstance();
            instance.set(11, parse.getHours());
            instance.set(12, parse.getMinutes());
            instance.set(13, 0);
            // A time already past today moves to the same time tomorrow.
            if (instance.getTimeInMillis() < timeInMillis) {
                instance.add(5, 1);
            }
            ((AlarmManager) context.getSystemService("alarm")).setRepeating(0, instance.getTimeInMillis(), 86400000, broadcast);
        } catch (Exception e) {
            // A string that does not parse ends here, and no daily alarm is set.
            e.printStackTrace();
        }
    }

    /**
     * Reads the reminder's time as HH:mm. A repeatDays of 0 means a single alarm; otherwise bits 0
     * to 6 each select a weekday, and bits above 6 are ignored.
     */
    public static void scheduleAlarm(Context context, ReminderItem reminderItem) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault());
        try {
            Date parse = simpleDateFormat.parse(reminderItem.time);
            PendingIntent broadcast;
            Calendar instance;
            if (reminderItem.repeatDays == 0) {
                instance = Calendar.getInstance();
                instance.set(11, parse.getHours());
                instance.set(12, parse.getMinutes());
                instance.set(13, 0);
                // If today's time has passed, the one-time alarm moves to tomorrow; for example,
                // 06:00 set at 08:00 fires at 06:00 the next day.
                if (instance.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
                    instance.add(5, 1);
                }
                Intent intent = new Intent(context, AlarmReceiver.class);
                intent.putExtra("ONE_TIME", true);
                intent.putExtra("ID_ONE_TIME", reminderItem.id);
                if (Build.VERSION.SDK_INT >= 31) {
                    // The one-time PendingIntent uses request code id*10, and cancelAlarm rebuilds
                    // it with the same code and flags.
                    broadcast = PendingIntent.getBroadcast(context, reminderItem.id * 10, intent, 201326592);
                } else {
                    broadcast = PendingIntent.getBroadcast(context, reminderItem.id * 10, intent, 1140850688);
                }
                if (alarmManager != null) {
                    alarmManager.set(0, instance.getTimeInMillis(), broadcast);
                }
            } else {
                int i = 0;
                while (i < 7) {
                    // Bit i maps to Calendar day i+1, so bit 0 is Sunday. For example, repeatDays
                    // 34 (bits 1 and 5) for reminder 7 sets Monday and Friday alarms with codes 71
                    // and 75.
                    if (((reminderItem.repeatDays >> i) & 1) == 1) {
                        instance = Calendar.getInstance();
                        instance.set(11, parse.getHours());
                        instance.set(12, parse.getMinutes());
                        instance.set(13, 0);
                        // Setting the weekday moves the date within the current week, and a result
                        // already past is pushed 7 days ahead.
                        instance.set(7, i + 1);
                        if (instance.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
                            instance.add(5, 7);
                        }
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("set alarm on :");
                        stringBuilder.append(parse.getHours());
                        stringBuilder.append(" : ");
                        stringBuilder.append(parse.getMinutes());
                        stringBuilder.append(simpleDateFormat2.format(instance.getTime()));
                        Log.d("AlarmReceiver", stringBuilder.toString());
                        Intent intent2 = new Intent(context, AlarmReceiver.class);
                        intent2.putExtra("ONE_TIME", false);
                        intent2.putExtra("ID_ONE_TIME", (reminderItem.id * 10) + i);
                        if (Build.VERSION.SDK_INT >= 31) {
                            broadcast = PendingIntent.getBroadcast(context, (reminderItem.id * 10) + i, intent2, 201326592);
                        } else {
                            broadcast = PendingIntent.getBroadcast(context, (reminderItem.id * 10) + i, intent2, 201326592);
                        }
                        if (alarmManager != null) {
                            // Each weekday alarm repeats every 604800000 ms, which is 7 days.
                            alarmManager.setRepeating(0, instance.getTimeInMillis(), 604800000, broadcast);
                        }
                    }
                    i++;
                }
            }
        } catch (ParseException e) {
            // Parsing happens before any alarm is set, so a bad time string leaves the reminder
            // with no alarms at all.
            e.printStackTrace();
        }
    }

    /**
     * Always cancels the id*10 alarm. When repeatDays is positive, it also cancels each id*10+day
     * alarm whose bit is set now, so the item must carry the same repeatDays it was scheduled with
     * or alarms for dropped days remain.
     */
    public static void cancelAlarm(Context context, ReminderItem reminderItem) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        if (alarmManager != null) {
            // The intent carries no extras, but PendingIntent matching ignores extras, so it still
            // finds alarms created with ONE_TIME and ID_ONE_TIME.
            Intent intent = new Intent(context, AlarmReceiver.class);
            // Flags must match the ones used when scheduling, or the alarm is not found
            PendingIntent broadcast = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(context, reminderItem.id * 10, intent, 201326592) : PendingIntent.getBroadcast(context, reminderItem.id * 10, intent, 1140850688);
            alarmManager.cancel(broadcast);
            if (reminderItem.repeatDays > 0) {
                for (int i = 0; i < 7; i++) {
                    if (((reminderItem.repeatDays >> i) & 1) == 1) {
                        Intent intent2 = new Intent(context, AlarmReceiver.class);
                        PendingIntent dayBroadcast;
                        if (Build.VERSION.SDK_INT >= 31) {
                            dayBroadcast = PendingIntent.getBroadcast(context, (reminderItem.id * 10) + i, intent2, 201326592);
                        } else {
                            dayBroadcast = PendingIntent.getBroadcast(context, (reminderItem.id * 10) + i, intent2, 201326592);
                        }
                        alarmManager.cancel(dayBroadcast);
                    }
                }
            }
        }
    }

    public static void sendLockscreenWidgetNotification(Context context) {
        Log.d("AlarmReceiver", "sendLockscreenWidgetNotification!!!!");
        // Below API 33 no runtime permission is needed; from API 33 the notification is posted
        // only if POST_NOTIFICATIONS is granted, and otherwise a toast reports the missing
        // permission.
        if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setFlags(268468224);
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 201326592);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
            builder.setSmallIcon(R.drawable.ic_height_increase);
            builder.setContentTitle(context.getString(R.string.app_name));
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            builder.setPriority(1);
            builder.setCategory("call");
            builder.setContentIntent(activity);
            Intent lockIntent = new Intent(context, LockScreenActivity.class);
            lockIntent.setFlags(268468224);
            // The full-screen intent opens LockScreenActivity; request code 1 keeps it apart from
            // the content intent, which uses code 0.
            builder.setFullScreenIntent(PendingIntent.getActivity(context, 1, lockIntent, 201326592), true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            if (notificationManager != null) {
                // Cancelling id 6789 before notifying means the notification is posted anew rather
                // than updated in place.
                notificationManager.cancel(6789);
                notificationManager.notify(6789, builder.build());
                return;
            }
            return;
        }
        Toast.makeText(context, "No notification permission", 0).show();
    }
}
