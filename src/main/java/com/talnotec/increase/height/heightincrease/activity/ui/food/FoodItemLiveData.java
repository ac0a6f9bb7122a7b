package com.talnotec.increase.height.heightincrease.activity.ui.food;

import app.reflect.a_2;

import foodmodel.FoodItem;

/**
 * Subclass of a_2 fixed to FoodItem; adds no members of its own.
 */
class FoodItemLiveData extends a_2<FoodItem> {

    public FoodItemLiveData() {
    }
}
