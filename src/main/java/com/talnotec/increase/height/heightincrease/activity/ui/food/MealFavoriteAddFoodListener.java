package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to fragment.addFood and keeps a strong reference to the fragment.
 */
public final class MealFavoriteAddFoodListener extends DebouncingOnClickListener {
    public final MealFavoriteFragment fragment;

    public MealFavoriteAddFoodListener(MealFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.addFood();
    }
}
