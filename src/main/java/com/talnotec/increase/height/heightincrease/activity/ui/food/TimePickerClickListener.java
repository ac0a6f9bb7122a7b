/*
 * Its a method calls LogMealActivity.showTimePicker; LogMealActivity_ViewBinding sets an instance
 * as the click listener of the txt_time view.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import r2.b_2;

public final class TimePickerClickListener extends b_2 {
    public final LogMealActivity activity;

    public TimePickerClickListener(LogMealActivity logMealActivity) {
        this.activity = logMealActivity;
    }

    @Override
    public final void a(View view) {
        activity.showTimePicker();
    }
}
