package com.talnotec.increase.height.heightincrease.activity.ui.food;

import app.reflect.a_2;

import meal.MealFavorite;

/**
 * Subclass of a_2 fixed to MealFavorite; adds no members of its own.
 */
class FoodSummaryLiveData extends a_2<MealFavorite> {

    public FoodSummaryLiveData() {
    }
}
