/*
 * Each emission replaces the adapter's rows with a copy of the list and recomputes the four totals
 * held on the activity, which then fill the calorie and nutrition lines.
 */
package callbacks;

import android.annotation.SuppressLint;

import androidx.lifecycle.Observer;

import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;
import com.talnotec.increase.height.heightincrease.platform.model.Serving;

import java.util.List;

import model.FoodItem;

/**
 * Shows the foods of the meal being edited and their totals: calories, then protein, fat and
 * carbohydrate, each serving's values times the number of servings.
 */
public final class FoodListObserver implements Observer<List<FoodItem>> {
    public final int kind;
    public final LogMealActivity activity;

    public FoodListObserver(int kind, LogMealActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onChanged(List<FoodItem> foods) {
        activity.mealAdapter.items = new java.util.ArrayList(foods);
        activity.mealAdapter.notifyDataSetChanged();
        // The totals are reset first because every emission carries the whole list, and adding to
        // the old values would count the foods twice.
        activity.totalEnergy = 0;
        activity.totalProtein = 0;
        activity.totalFat = 0;
        activity.totalCarbs = 0;
        for (FoodItem food : foods) {
            // Only the food's default serving counts, and scale is the number of servings, so 120
            // kcal at scale 1.5 adds 180.
            Serving serving = food.servings.get(food.defaultServingIndex);
            // A nutrient that the serving leaves null adds nothing instead of failing.
            if (serving.getCalories() != null) activity.totalEnergy += serving.getCalories().floatValue() * food.scale;
            if (serving.getProtein() != null) activity.totalProtein += serving.getProtein().floatValue() * food.scale;
            if (serving.getFat() != null) activity.totalFat += serving.getFat().floatValue() * food.scale;
            if (serving.getCarbohydrate() != null) activity.totalCarbs += serving.getCarbohydrate().floatValue() * food.scale;
        }
        // %.0f rounds to whole calories, so 179.6 shows as 180 Cal.
        activity.mLogCalories.setText(String.format("%.0f Cal", activity.totalEnergy));
        activity.mNutritionLog.setText(String.format("Protein %.1f g | Fat %.1f g | Carbs %.1f g",
                activity.totalProtein, activity.totalFat, activity.totalCarbs));
    }
}
