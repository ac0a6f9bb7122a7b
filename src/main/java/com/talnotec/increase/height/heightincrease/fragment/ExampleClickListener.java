/*
 * Runs ReminderFragment.addReminderExample when the example text is clicked. That method opens a
 * time picker preset to 20:00, and clicks are debounced.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExampleClickListener extends DebouncingOnClickListener {
    public final ReminderFragment fragment;
    public ExampleClickListener(ReminderFragment callingContext) {
        fragment = callingContext;
    }

    @Override public void doClick(View v) {
        fragment.addReminderExample();
    }
}
