/*
 * Reacts to a reminder row's switch. Turning it on schedules the reminder's alarms and turning it
 * off cancels them, both through AlarmReceiver. In either case the matching flag, 1 or 0, is then
 * written to the reminder item and to the database row with the reminder's id.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.content.Context;
import android.widget.CompoundButton;

import app.data.WorkoutDatabase;

import com.talnotec.increase.height.heightincrease.receiver.AlarmReceiver;

import model.ReminderItem;

public final class ReminderCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderFragment.ReminderAdapter owner;
    public final ReminderItem reminder;

    public ReminderCheckedListener(ReminderFragment.ReminderAdapter adapter, ReminderItem reminderItem) {
        this.owner = adapter;
        this.reminder = reminderItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Context context = this.owner.fragment.appContext;
        WorkoutDatabase database;
        int reminderId;
        int active;
        // The two branches differ only in the alarm call and the flag value, and the alarm change
        // always runs before the flag is saved.
        if (isChecked) {
            AlarmReceiver.scheduleAlarm(context, this.reminder);
            database = this.owner.fragment.workoutDatabase;
            reminderId = this.reminder.id;
            active = 1;
        } else {
            AlarmReceiver.cancelAlarm(context, this.reminder);
            database = this.owner.fragment.workoutDatabase;
            reminderId = this.reminder.id;
            active = 0;
        }
        // The row's item keeps the flag too, so a rebind or an edit doesn't bring back the old one.
        this.reminder.active = active;
        database.updateActive(reminderId, active);
    }
}
