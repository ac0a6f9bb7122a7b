/*
 * Assigns the food image view and the name and description text views of a FoodDetailActivity from
 * the views under source, looking each one up by id and casting it to the field's type. A missing
 * or mistyped view makes the constructor throw, naming the field; unbind clears nothing.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class FoodDetailActivity_ViewBinding implements Unbinder {

  public FoodDetailActivity_ViewBinding(FoodDetailActivity target, View source) {
    target.mFoodDemo = Utils.castView(Utils.findRequiredView(source, R.id.img_food, "field 'mFoodDemo'"), R.id.img_food, "field 'mFoodDemo'", ImageView.class);
    target.mFoodName = Utils.castView(Utils.findRequiredView(source, R.id.txt_food_name, "field 'mFoodName'"), R.id.txt_food_name, "field 'mFoodName'", TextView.class);
    target.mFoodDescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_food_description, "field 'mFoodDescription'"), R.id.txt_food_description, "field 'mFoodDescription'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
