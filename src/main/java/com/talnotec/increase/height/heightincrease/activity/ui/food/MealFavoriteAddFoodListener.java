/*
 * Relays view events received through a(View) to the fragment's addFood, which opens
 * AddFoodActivity; MealFavoriteFragment_ViewBinding attaches it to the add-food view.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import r2.b_2;

public final class MealFavoriteAddFoodListener extends b_2 {
    public final MealFavoriteFragment fragment;

    public MealFavoriteAddFoodListener(MealFavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.addFood();
    }
}
