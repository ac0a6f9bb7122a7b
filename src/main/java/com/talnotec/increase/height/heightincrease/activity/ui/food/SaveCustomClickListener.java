/*
 * Its a method calls LogMealActivity.alertSaveCustom; LogMealActivity_ViewBinding sets an instance
 * as the save-custom button's click listener.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import r2.b_2;

public final class SaveCustomClickListener extends b_2 {
    public final LogMealActivity activity;

    public SaveCustomClickListener(LogMealActivity logMealActivity) {
        this.activity = logMealActivity;
    }

    @Override
    public final void a(View view) {
        activity.alertSaveCustom();
    }
}
