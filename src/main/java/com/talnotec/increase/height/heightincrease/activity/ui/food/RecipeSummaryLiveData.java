package com.talnotec.increase.height.heightincrease.activity.ui.food;

import app.reflect.a_2;

import meal.DayMeal2;

/**
 * Subclass of a_2 fixed to DayMeal2; adds no members of its own.
 */
class RecipeSummaryLiveData extends a_2<DayMeal2> {

    public RecipeSummaryLiveData() {
    }
}
