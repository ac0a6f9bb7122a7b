/*
 * Reschedules alarms for every stored reminder in WorkoutDatabase whose active flag is 1 by
 * passing each one to AlarmReceiver.scheduleAlarm. The worker always reports success.
 */
package com.talnotec.increase.height.heightincrease.service;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.talnotec.increase.height.heightincrease.receiver.AlarmReceiver;

import model.ReminderItem;

import java.util.ArrayList;

import app.data.WorkoutDatabase;

public class ReminderSetWorker extends Worker {
    public ReminderSetWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        // The result is cast to ArrayList, so getReminders must return that concrete type.
        ArrayList<ReminderItem> reminderItems = (ArrayList<ReminderItem>) WorkoutDatabase.getInstance(getApplicationContext()).getReminders();
        for (ReminderItem item : reminderItems) {
            // Reminders with any other active value are skipped, such as 0 after ReminderWorker
            // clears one.
            if (item.active == 1) {
                AlarmReceiver.scheduleAlarm(getApplicationContext(), item);
            }
        }
        return ListenableWorker.Result.success();
    }
}
