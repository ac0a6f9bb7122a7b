package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on the save-custom button to alertSaveCustom on the activity.
 */
public final class SaveCustomClickListener extends DebouncingOnClickListener {
    public final LogMealActivity activity;

    public SaveCustomClickListener(LogMealActivity logMealActivity) {
        this.activity = logMealActivity;
    }

    @Override
    public final void doClick(View view) {
        activity.alertSaveCustom();
    }
}
