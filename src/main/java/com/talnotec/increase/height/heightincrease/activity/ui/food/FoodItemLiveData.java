/*
 * Gson TypeToken subclass whose generic superclass records FoodItem for deserialization.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;


import model.FoodItem;

class FoodItemLiveData extends com.google.gson.reflect.TypeToken<FoodItem> {

    public FoodItemLiveData() {
    }
}
