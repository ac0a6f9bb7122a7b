/*
 * Rebuilds the food screen for activity.selectedDate each time the observed day changes. First
 * every meal slot is reset to an empty Meal, then slots are filled from the day's stored meals by
 * their rep index. The day's DayMeal totals then drive the nutrient list, the macro labels and the
 * calorie progress bar.
 */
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
        // Resetting first means a slot emptied since the last update does not keep its old meal.
        // defaultTimes[i] pairs each empty slot with its own time.
        for (int i = 0; i < slots.mealSlots.size(); i++) {
            Meal empty = new Meal(activity.selectedDate, i, new java.util.ArrayList<>(), slots.defaultTimes[i]);
            slots.mealSlots.set(i, empty);
        }
        if (dayWithItems != null && dayWithItems.meals != null) {
            for (Meal meal : dayWithItems.meals) {
                // A meal whose rep falls outside the slots is skipped instead of throwing; with
                // four slots, a meal with rep 4 is not shown.
                if (meal.rep >= 0 && meal.rep < slots.mealSlots.size()) {
                    slots.mealSlots.set(meal.rep, meal);
                }
            }
        }
        slots.notifyDataSetChanged();
        // With no stored totals, the screen is filled from a new DayMeal for the date rather than
        // keeping the previous day's numbers.
        DayMeal day = dayWithItems == null || dayWithItems.day == null ? new DayMeal(activity.selectedDate) : dayWithItems.day;
        float[] values = {day.getDay_energy(), day.getDay_fat(), day.getDay_saturated_fat(), day.getDay_sodium(), day.getDay_potassium(), day.getDay_carbon(),
                day.getDay_fiber(), day.getDay_protein(), day.getDay_vitamin_a(), day.getDay_vitamin_c(), day.getDay_calcium(), day.getDay_iron()};
        // The index is the row position given to updateNutritionValue, so the order of values must
        // match the nutrition rows, from energy first to iron last.
        for (int i = 0; i < values.length; i++) {
            activity.nutritionAdapter.updateNutritionValue(i, values[i]);
        }
        activity.mCarbohydrateValue.setText(String.format("%.1f g", day.getDay_carbon()));
        activity.mProteinValue.setText(String.format("%.1f g", day.getDay_protein()));
        activity.mFatValue.setText(String.format("%.1f g", day.getDay_fat()));
        activity.currentValue = day.getDay_energy();
        // Max is set before progress because setProgress clamps to the current max. For example,
        // 2000 eaten against an 1850 target fills the bar, while the text reads 2000.00/1850.
        activity.mFoodProgress.setMax(activity.prefs.getTargetCalories());
        activity.mFoodProgress.setProgress((int) day.getDay_energy());
        activity.mFoodTextProgress.setText(String.format("%.2f/%d", day.getDay_energy(), activity.prefs.getTargetCalories()));
    }
}
