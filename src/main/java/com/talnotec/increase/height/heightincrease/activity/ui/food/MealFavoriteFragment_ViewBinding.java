/*
 * Binds MealFavoriteFragment's views by hand: it looks up the two required RecyclerViews and the
 * txt_add_food view in the given root, casts them, and sends taps on txt_add_food to addFood
 * through MealFavoriteAddFoodListener. A missing view makes findRequiredView throw, naming the
 * quoted field or method in its message.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class MealFavoriteFragment_ViewBinding implements Unbinder {

    public View txtAddFoodView;

    public MealFavoriteFragment_ViewBinding(MealFavoriteFragment mealFavoriteFragment, View view) {
        mealFavoriteFragment.mMealFavList = Utils.castView(Utils.findRequiredView(view, R.id.rc_meal_fav, "field 'mMealFavList'"), R.id.rc_meal_fav, "field 'mMealFavList'", RecyclerView.class);
        mealFavoriteFragment.mMyFoodList = Utils.castView(Utils.findRequiredView(view, R.id.rc_my_food, "field 'mMyFoodList'"), R.id.rc_my_food, "field 'mMyFoodList'", RecyclerView.class);

        txtAddFoodView = Utils.findRequiredView(view, R.id.txt_add_food, "method 'addFood'");
        txtAddFoodView.setOnClickListener(new MealFavoriteAddFoodListener(mealFavoriteFragment));
    }

    /**
     * Unbinding releases nothing; the fragment's fields and the click listener stay as set.
     */
    @Override
    public void unbind() {
    }
}
