package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the time text to showTimePicker on the bound activity.
 */
public final class TimePickerClickListener extends DebouncingOnClickListener {
    public final LogMealActivity activity;

    public TimePickerClickListener(LogMealActivity logMealActivity) {
        this.activity = logMealActivity;
    }

    @Override
    public final void doClick(View view) {
        activity.showTimePicker();
    }
}
