package com.talnotec.increase.height.heightincrease.activity.ui.food;


import com.talnotec.increase.height.heightincrease.model.Meal;

/**
 * Subclass of a_2 fixed to DayMeal2; adds no members of its own.
 */
class RecipeSummaryLiveData extends com.google.gson.reflect.TypeToken<Meal> {

    public RecipeSummaryLiveData() {
    }
}
