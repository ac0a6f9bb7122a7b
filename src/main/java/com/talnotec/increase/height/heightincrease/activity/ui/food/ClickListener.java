/*
 * Forwards a tap on a view to FoodActivity.onClick, after ButterKnife's debouncing base class has
 * filtered out repeated taps.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ClickListener extends DebouncingOnClickListener {
    public final FoodActivity activity;

    public ClickListener(FoodActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
