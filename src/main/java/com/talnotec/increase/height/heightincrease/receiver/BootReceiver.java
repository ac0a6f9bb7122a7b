/*
 * On BOOT_COMPLETED, enqueues a single run of ReminderSetWorker through WorkManager. The work then
 * runs in the background, outside this short-lived receiver.
 */
package com.talnotec.increase.height.heightincrease.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.talnotec.increase.height.heightincrease.service.ReminderSetWorker;

/**
 * Alarms do not survive a reboot: after BOOT_COMPLETED, ReminderSetWorker registers the active
 * reminders again.
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than BOOT_COMPLETED is ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(ReminderSetWorker.class).build());
        }
    }
}
