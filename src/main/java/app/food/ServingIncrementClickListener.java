/*
 * Plus-button handler for a logged food. It marks the activity as changed, sets the scale at this
 * position in the view model's list to the bind-time scale plus 0.5, and writes the list back with
 * setValue. So 1.5 becomes 2.0, and there is no upper limit.
 */
package app.food;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;

import model.FoodItem;

import java.util.List;

public final class ServingIncrementClickListener implements View.OnClickListener {
    public final LogMealAdapter owner;
    public final int position;
    public final float servings;

    public ServingIncrementClickListener(LogMealAdapter owner, int position, float servings) {
        this.owner = owner;
        this.position = position;
        this.servings = servings;
    }

    @Override
    public final void onClick(View v) {
        LogMealActivity activity = (LogMealActivity) owner.listener;
        activity.hasChanges = true;
        NutritionViewModel viewModel = activity.viewModel;
        List<FoodItem> foods = viewModel.foodItems.getValue();
        foods.get(position).scale = servings + 0.5f;
        viewModel.foodItems.setValue(foods);
    }
}
