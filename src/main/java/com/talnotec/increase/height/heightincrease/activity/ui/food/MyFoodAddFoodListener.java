/*
 * Relays view events received through a(View) to the activity's addFood, which opens
 * AddFoodActivity; MyFoodActivity_ViewBinding installs it.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import r2.b_2;

public final class MyFoodAddFoodListener extends b_2 {
    public final MyFoodActivity activity;

    public MyFoodAddFoodListener(MyFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.addFood();
    }
}
