package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a save click to saveFood. The debouncing base class drops clicks that arrive in quick
 * succession.
 */
public final class SaveClickListener extends DebouncingOnClickListener {

    private final FoodDetailActivity activity;

    public SaveClickListener(FoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.saveFood();
    }
}
