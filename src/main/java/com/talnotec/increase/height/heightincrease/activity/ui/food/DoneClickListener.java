package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the done button to onSave on the activity.
 */
public final class DoneClickListener extends DebouncingOnClickListener {
    public final LogMealActivity activity;

    public DoneClickListener(LogMealActivity logMealActivity) {
        this.activity = logMealActivity;
    }

    @Override
    public final void doClick(View view) {
        activity.onSave();
    }
}
