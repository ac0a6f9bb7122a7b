/*
 * Gives Gson the List<FoodItem> type for parsing the FOOD_LIST result extra.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import model.FoodItem;

import java.util.List;

class MealListTypeToken extends com.google.gson.reflect.TypeToken<List<FoodItem>> {
    public MealListTypeToken() {
    }
}
