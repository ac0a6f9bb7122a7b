/*
 * Minus-button handler for a logged food. Above 0.5 servings it marks the activity as changed,
 * lowers the scale at this position by 0.5 in the view model's list and writes the list back with
 * setValue. At 0.5 or below it asks for delete confirmation instead. From 1.0, one tap gives 0.5
 * and the next tap opens the confirmation.
 */
package app.food;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

import model.FoodItem;

import java.util.List;

public final class ServingDecrementClickListener implements View.OnClickListener {
    public final LogMealAdapter adapter;
    public final float servings;
    public final int position;
    public final FoodItem item;

    public ServingDecrementClickListener(LogMealAdapter adapter, float servings, int position, FoodItem item) {
        this.adapter = adapter;
        this.servings = servings;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (servings > 0.5f) {
            LogMealActivity activity = (LogMealActivity) adapter.listener;
            activity.hasChanges = true;
            NutritionViewModel viewModel = activity.viewModel;
            List<FoodItem> foods = viewModel.foodItems.getValue();
            foods.get(position).scale = servings - 0.5f;
            viewModel.foodItems.setValue(foods);
        } else {
            ((LogMealActivity) adapter.listener).showDeleteConfirm(item);
        }
    }
}
