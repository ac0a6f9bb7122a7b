/*
 * Gson TypeToken subclass whose generic superclass records MealFavorite, so Gson can recover that
 * full type.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;


import com.talnotec.increase.height.heightincrease.model.MealFavorite;

class FoodSummaryLiveData extends com.google.gson.reflect.TypeToken<MealFavorite> {

    public FoodSummaryLiveData() {
    }
}
