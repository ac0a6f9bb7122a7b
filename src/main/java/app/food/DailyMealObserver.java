package app.food;

import android.annotation.SuppressLint;

import androidx.lifecycle.Observer;

import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodActivity;
import com.talnotec.increase.height.heightincrease.model.DayMeal;
import com.talnotec.increase.height.heightincrease.model.Meal;

import model.DayWithItems;

/**
 * Shows one day: its meals in their slots, the nutrient bars, the macros and the calories eaten
 * against the target.
 */
public final class DailyMealObserver implements Observer<DayWithItems> {
    public final FoodActivity activity;

    public DailyMealObserver(FoodActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onChanged(DayWithItems dayWithItems) {
        MealSlotAdapter slots = activity.recipeAdapter;
        slots.dayId = activity.selectedDate;
        for (int i = 0; i < slots.mealSlots.size(); i++) {
            Meal empty = new Meal(activity.selectedDate, i, new java.util.ArrayList<>(), slots.defaultTimes[i]);
            slots.mealSlots.set(i, empty);
        }
        if (dayWithItems != null && dayWithItems.meals != null) {
            for (Meal meal : dayWithItems.meals) {
                if (meal.rep >= 0 && meal.rep < slots.mealSlots.size()) {
                    slots.mealSlots.set(meal.rep, meal);
                }
            }
        }
        slots.notifyDataSetChanged();
        DayMeal day = dayWithItems == null || dayWithItems.day == null ? new DayMeal(activity.selectedDate) : dayWithItems.day;
        float[] values = {day.energy, day.fat, day.saturatedFat, day.sodium, day.potassium, day.carbon,
                day.fiber, day.protein, day.vitaminA, day.vitaminC, day.calcium, day.iron};
        for (int i = 0; i < values.length; i++) {
            activity.nutritionAdapter.updateNutritionValue(i, values[i]);
        }
        activity.mCarbohydrateValue.setText(String.format("%.1f g", day.carbon));
        activity.mProteinValue.setText(String.format("%.1f g", day.protein));
        activity.mFatValue.setText(String.format("%.1f g", day.fat));
        activity.currentValue = day.energy;
        activity.mFoodProgress.setMax(activity.prefs.getTargetCalories());
        activity.mFoodProgress.setProgress((int) day.energy);
        activity.mFoodTextProgress.setText(String.format("%.2f/%d", day.energy, activity.prefs.getTargetCalories()));
    }
}
