/*
 * Binds MyFoodActivity's views by hand: it looks up the required meal favorite and my-food
 * RecyclerViews and the txt_add_food view in the given root, casts them, and sends taps on
 * txt_add_food to addFood through MyFoodAddFoodListener. A missing view makes findRequiredView
 * throw, naming the quoted field or method.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class MyFoodActivity_ViewBinding implements Unbinder {

    public View txtAddFoodView;

    public MyFoodActivity_ViewBinding(MyFoodActivity myFoodActivity, View view) {
        myFoodActivity.mMealFavList = Utils.castView(Utils.findRequiredView(view, R.id.rc_meal_fav, "field 'mMealFavList'"), R.id.rc_meal_fav, "field 'mMealFavList'", RecyclerView.class);
        myFoodActivity.mMyFoodList = Utils.castView(Utils.findRequiredView(view, R.id.rc_my_food, "field 'mMyFoodList'"), R.id.rc_my_food, "field 'mMyFoodList'", RecyclerView.class);

        txtAddFoodView = Utils.findRequiredView(view, R.id.txt_add_food, "method 'addFood'");
        txtAddFoodView.setOnClickListener(new MyFoodAddFoodListener(myFoodActivity));
    }

    @Override
    public void unbind() {
    }
}
