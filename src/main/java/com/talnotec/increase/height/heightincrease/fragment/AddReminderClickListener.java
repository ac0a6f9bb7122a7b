/*
 * Runs ReminderFragment.addReminder when its view is clicked. The ButterKnife debouncing base
 * ignores repeat clicks that arrive before it re-enables itself.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddReminderClickListener extends DebouncingOnClickListener {
    public final ReminderFragment fragment;
    public AddReminderClickListener(ReminderFragment callingContext) {
        fragment = callingContext;
    }

    @Override public void doClick(View v) {
        fragment.addReminder();
    }
}
