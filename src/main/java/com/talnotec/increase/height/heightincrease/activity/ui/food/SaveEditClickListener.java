/*
 * Its a method calls LogMealActivity.saveEditMeal; LogMealActivity_ViewBinding sets an instance as
 * the click listener of the txt_save view.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import r2.b_2;

public final class SaveEditClickListener extends b_2 {
    public final LogMealActivity activity;

    public SaveEditClickListener(LogMealActivity logMealActivity) {
        this.activity = logMealActivity;
    }

    @Override
    public final void a(View view) {
        activity.saveEditMeal();
    }
}
