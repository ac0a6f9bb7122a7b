package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on txt_cancel to cancelEditMeal, which finishes the activity.
 */
public final class CancelEditMealClickListener extends DebouncingOnClickListener {
    public final LogMealActivity activity;

    public CancelEditMealClickListener(LogMealActivity logMealActivity) {
        this.activity = logMealActivity;
    }

    @Override
    public final void doClick(View view) {
        activity.cancelEditMeal();
    }
}
