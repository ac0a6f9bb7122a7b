/*
 * When a reminder row is clicked, opens the owning fragment's edit dialog for the reminder bound
 * to that row; the adapter is held only to reach that fragment.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import model.ReminderItem;

public final class ReminderClickListener implements View.OnClickListener {
    public final ReminderFragment.ReminderAdapter owner;
    public final ReminderItem reminder;

    public ReminderClickListener(ReminderFragment.ReminderAdapter adapter, ReminderItem reminderItem) {
        this.owner = adapter;
        this.reminder = reminderItem;
    }

    @Override
    public final void onClick(View view) {
        this.owner.fragment.showEditDialog(this.reminder);
    }
}
