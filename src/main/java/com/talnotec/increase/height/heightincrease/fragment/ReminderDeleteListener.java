/*
 * Asks for confirmation before a reminder is deleted. A click shows a dialog whose OK button
 * passes the fragment and this row's reminder to MultiActionDialogClickListener with action code
 * 1.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.talnotec.increase.height.heightincrease.R;

import model.ReminderItem;

import app.food.MultiActionDialogClickListener;

public final class ReminderDeleteListener implements View.OnClickListener {
    public final ReminderFragment.ReminderAdapter owner;
    public final ReminderItem reminder;

    public ReminderDeleteListener(ReminderFragment.ReminderAdapter adapter, ReminderItem reminderItem) {
        this.owner = adapter;
        this.reminder = reminderItem;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.owner.fragment;
        ReminderItem reminderItem = this.reminder;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        String message = fragment.getString(R.string.txt_delete_confirm);
        builder.setMessage(message);
        // Cancel has no listener, so it only closes the dialog.
        builder.setNegativeButton(fragment.getString(android.R.string.cancel), null);
        builder.setPositiveButton(fragment.getString(android.R.string.ok), new MultiActionDialogClickListener(1, fragment, reminderItem));
        builder.show();
    }
}
