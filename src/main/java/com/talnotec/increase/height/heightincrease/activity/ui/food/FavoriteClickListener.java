/*
 * Forwards a debounced tap on the favorite image to FoodDetailActivity.changeFavorite, which
 * queues a database task that stores the inverted favorite flag.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FavoriteClickListener extends DebouncingOnClickListener {

    private final FoodDetailActivity activity;

    public FavoriteClickListener(FoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.changeFavorite();
    }
}
