package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import r2.b_2;

/**
 * Forwards a click on txt_cancel to cancelEditMeal, which finishes the activity.
 */
public final class CancelEditMealClickListener extends b_2 {
    public final LogMealActivity activity;

    public CancelEditMealClickListener(LogMealActivity logMealActivity) {
        this.activity = logMealActivity;
    }

    @Override
    public final void a(View view) {
        activity.cancelEditMeal();
    }
}
