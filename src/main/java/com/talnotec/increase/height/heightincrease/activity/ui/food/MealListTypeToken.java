package com.talnotec.increase.height.heightincrease.activity.ui.food;

import model.FoodItem;

import java.util.List;

/**
 * Keeps List<FoodItem> in its generic superclass for reading FOOD_LIST JSON.
 */
class MealListTypeToken extends dc.a_2<List<FoodItem>> {
    public MealListTypeToken() {
    }
}
