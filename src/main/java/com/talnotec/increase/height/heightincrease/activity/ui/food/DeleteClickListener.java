/*
 * Routes a debounced click on the delete view to FoodDetailActivity.deleteFood, which returns the
 * food with RESULT_OK and option 1.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeleteClickListener extends DebouncingOnClickListener {

    private final FoodDetailActivity activity;

    public DeleteClickListener(FoodDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.deleteFood();
    }
}
