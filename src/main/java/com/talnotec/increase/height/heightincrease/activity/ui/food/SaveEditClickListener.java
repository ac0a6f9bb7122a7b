package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on txt_save to saveEditMeal on the bound activity.
 */
public final class SaveEditClickListener extends DebouncingOnClickListener {
    public final LogMealActivity activity;

    public SaveEditClickListener(LogMealActivity logMealActivity) {
        this.activity = logMealActivity;
    }

    @Override
    public final void doClick(View view) {
        activity.saveEditMeal();
    }
}
