/*
 * Routes a debounced click on the cancel view to FoodDetailActivity.cancelFood, which returns the
 * food with RESULT_CANCELED and option 5.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {

    private final FoodDetailActivity activity;

    public CancelClickListener(FoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.cancelFood();
    }
}
