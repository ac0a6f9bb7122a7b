/*
 * Marks one reminder inactive by writing 0 to its active flag in WorkoutDatabase, using the id
 * from the REMINDER_ID input, and always reports success.
 */
package com.talnotec.increase.height.heightincrease.service;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.data.WorkoutDatabase;

public class ReminderWorker extends Worker {
    public ReminderWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Object dataObj = getInputData().getKeyValueMap().get("REMINDER_ID");
        // A missing or non-Integer value falls back to id 0, which is still passed to
        // updateActive.
        int reminderId = dataObj instanceof Integer ? (int) dataObj : 0;
        WorkoutDatabase.getInstance(getApplicationContext()).updateActive(reminderId, 0);
        return new ListenableWorker.Result.Success();
    }
}
