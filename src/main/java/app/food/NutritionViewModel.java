/*
 * Keeps the foods being logged in the holder foodItems, seeded with an empty ArrayList. Each add,
 * put or remove takes the list from d, changes it in place and passes the same list to k.
 * updateDailyNutrition sums twelve nutrients over every food of the given meals, weighting each by
 * the food's scale. It then hands the totals and the day id to an AnimatedUpdateTask on
 * RecipeDatabase.executor, built with the DatabaseHolder created here.
 */
package app.food;

import com.talnotec.increase.height.heightincrease.model.DayMeal;

import android.app.Application;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import app.data.AnimatedUpdateTask;
import app.data.DatabaseHolder;

import com.talnotec.increase.height.heightincrease.model.Meal;
import com.talnotec.increase.height.heightincrease.platform.model.Serving;

import model.FoodItem;

import java.util.ArrayList;
import java.util.List;

public final class NutritionViewModel extends androidx.lifecycle.AndroidViewModel {
    public final androidx.lifecycle.t_2<List<FoodItem>> foodItems;
    public final DatabaseHolder repository;

    public NutritionViewModel(Application application) {
        super(application);
        this.repository = new DatabaseHolder(application);
        this.foodItems = new androidx.lifecycle.t_2<>();
        this.foodItems.k(new ArrayList<>());
    }

    public void addFood(FoodItem item) {
        List<FoodItem> items = this.foodItems.d();
        // A single added food is reset to scale 1, so it counts as one default serving in the
        // daily totals; addFoods keeps each item's own scale.
        item.scale = 1.0f;
        items.add(item);
        this.foodItems.k(items);
    }

    /** A food saved on its detail screen joins the meal with the amount chosen there, in place of its old entry. */
    public void putFood(FoodItem item) {
        // The new entry is appended at the end, not at the old entry's position, and a food with
        // no earlier entry is simply added.
        removeFood(item);
        addFoods(java.util.Collections.singletonList(item));
    }

    /**
     * Items are appended as given, duplicates included.
     */
    public void addFoods(List<FoodItem> items) {
        List<FoodItem> foods = this.foodItems.d();
        foods.addAll(items);
        this.foodItems.k(foods);
    }

    public void removeFood(FoodItem item) {
        List<FoodItem> items = this.foodItems.d();
        // The linear scan removes only the first entry whose id equals the item's id. Later
        // duplicates stay, and an unknown id changes nothing. The given item's getId() must not be
        // null, since equals is called on it.
        int i = 0;
        while (true) {
            if (i >= items.size()) {
                break;
            } else if (item.getId().equals(items.get(i).getId())) {
                items.remove(i);
                break;
            } else {
                i++;
            }
        }
        // The list goes to k even when nothing was removed.
        this.foodItems.k(items);
    }

    public void updateDailyNutrition(long diaryDayId, List<Meal> meals) {
        float totalFat = 0.0f;
        float totalProtein = 0.0f;
        float totalCarbs = 0.0f;
        float totalEnergy = 0.0f;
        float totalFiber = 0.0f;
        float totalPotassium = 0.0f;
        float totalCalcium = 0.0f;
        float totalIron = 0.0f;
        float totalVitaminA = 0.0f;
        float totalVitaminC = 0.0f;
        float totalSaturatedFat = 0.0f;
        float totalSodium = 0.0f;
        for (Meal meal : meals) {
            for (FoodItem foodItem : meal.foodList) {
                // Only the serving at defaultServingIndex counts, so servings must contain that
                // index.
                Serving portion = foodItem.servings.get(foodItem.defaultServingIndex);
                // scale multiplies every nutrient of that serving; for example, 200 calories per
                // serving at scale 1.5 adds 300 to totalEnergy.
                float servings = foodItem.scale;
                // A null nutrient is skipped, adding nothing to that total instead of failing on
                // unboxing.
                if (portion.calories != null) totalEnergy += portion.calories.floatValue() * servings;
                if (portion.protein != null) totalProtein += portion.protein.floatValue() * servings;
                if (portion.fat != null) totalFat += portion.fat.floatValue() * servings;
                if (portion.carbohydrate != null) totalCarbs += portion.carbohydrate.floatValue() * servings;
                if (portion.fiber != null) totalFiber += portion.fiber.floatValue() * servings;
                if (portion.potassium != null) totalPotassium += portion.potassium.floatValue() * servings;
                if (portion.calcium != null) totalCalcium += portion.calcium.floatValue() * servings;
                if (portion.iron != null) totalIron += portion.iron.floatValue() * servings;
                if (portion.vitaminA != null) totalVitaminA += portion.vitaminA.floatValue() * servings;
                if (portion.vitaminC != null) totalVitaminC += portion.vitaminC.floatValue() * servings;
                if (portion.saturatedFat != null) totalSaturatedFat += portion.saturatedFat.floatValue() * servings;
                if (portion.sodium != null) totalSodium += portion.sodium.floatValue() * servings;
            }
        }
        // Totals are passed in the task's argument order: carbs, protein, fat, energy, fiber,
        // potassium, vitamin A, vitamin C, calcium, iron, saturated fat, sodium. This differs from
        // the order they are declared above, so keep the order when editing either side.
        RecipeDatabase.executor.execute(new AnimatedUpdateTask(this.repository, totalCarbs, totalProtein,
                totalFat, totalEnergy, totalFiber, totalPotassium, totalVitaminA, totalVitaminC, totalCalcium,
                totalIron, totalSaturatedFat, totalSodium, diaryDayId));
    }
}
