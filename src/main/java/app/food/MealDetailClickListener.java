/*
 * Handles a tap on a meal slot. It logs the analytics event click_meal_detail_scr_food carrying
 * the meal's time and rep, then opens the meal logging screen with the whole meal serialized by
 * Gson under MEAL. The adapter's item listener is cast to FoodActivity and used as the Context for
 * both steps, so the listener must be that activity.
 */
package app.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

import com.talnotec.increase.height.heightincrease.model.Meal;

public final class MealDetailClickListener implements View.OnClickListener {
    public final MealSlotAdapter adapter;
    public final Meal item;

    public MealDetailClickListener(MealSlotAdapter adapter, Meal item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        Context context = (FoodActivity) adapter.itemListener;
        Bundle bundle = new Bundle();
        bundle.putString("time", item.time);
        bundle.putInt("meal", item.rep);
        FirebaseAnalytics.getInstance(context).a(bundle, "click_meal_detail_scr_food");
        Intent intent = new Intent(context, LogMealActivity.class);
        Bundle extras = new Bundle();
        extras.putString("MEAL", new Gson().toJson(item));
        intent.putExtras(extras);
        context.startActivity(intent);
    }
}
