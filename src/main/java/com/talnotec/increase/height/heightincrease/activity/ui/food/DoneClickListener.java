/*
 * Its a method calls LogMealActivity.onSave; LogMealActivity_ViewBinding sets an instance as the
 * done button's click listener.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import r2.b_2;

public final class DoneClickListener extends b_2 {
    public final LogMealActivity activity;

    public DoneClickListener(LogMealActivity logMealActivity) {
        this.activity = logMealActivity;
    }

    @Override
    public final void a(View view) {
        activity.onSave();
    }
}
