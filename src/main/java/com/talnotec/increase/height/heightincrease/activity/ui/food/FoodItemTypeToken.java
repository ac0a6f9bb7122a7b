/*
 * Gives Gson the FoodItem type for parsing the edited FOOD_ITEM extra.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import model.FoodItem;

class FoodItemTypeToken extends com.google.gson.reflect.TypeToken<FoodItem> {
    public FoodItemTypeToken() {
    }
}
