package com.talnotec.increase.height.heightincrease.activity.ui.food;

import app.reflect.a_2;

import foodmodel.FoodItem;

/**
 * A second a_2 subclass for FoodItem, distinct from FoodItemLiveData; it has no members.
 */
class MyFoodLiveData extends a_2<FoodItem> {

    public MyFoodLiveData() {
    }
}
