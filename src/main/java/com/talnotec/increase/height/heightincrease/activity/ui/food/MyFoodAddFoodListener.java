package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to activity.addFood and keeps a strong reference to the activity.
 */
public final class MyFoodAddFoodListener extends DebouncingOnClickListener {
    public final MyFoodActivity activity;

    public MyFoodAddFoodListener(MyFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.addFood();
    }
}
