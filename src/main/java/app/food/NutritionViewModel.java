package app.food;

import android.app.Application;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import app.data.AnimatedUpdateTask;
import app.data.DatabaseHolder;
import food.FoodItem;
import food.FoodPortion;
import meal.DayMeal2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the list of chosen foods and writes daily nutrient totals through DatabaseHolder.
 */
public final class NutritionViewModel extends androidx.lifecycle.AndroidViewModel {
    public final androidx.lifecycle.t_2<List<FoodItem>> foodItems;
    public final DatabaseHolder repository;

    public NutritionViewModel(Application application) {
        super(application);
        this.repository = new DatabaseHolder(application);
        this.foodItems = new androidx.lifecycle.t_2<>();
        // Seeded with an empty list, because the methods below call add, addAll and remove on the
        // list they read back.
        this.foodItems.k(new ArrayList<>());
    }

    public void addFood(FoodItem item) {
        List<FoodItem> items = this.foodItems.d();
        // A single added food always starts at one serving and loses any serving it carried.
        // addFoods keeps the servings of its items.
        item.serving = 1.0f;
        items.add(item);
        this.foodItems.k(items);
    }

    public void addFoods(List<FoodItem> items) {
        List<FoodItem> foods = this.foodItems.d();
        foods.addAll(items);
        this.foodItems.k(foods);
    }

    /**
     * Removes only the first item whose key equals this item's key, so duplicates stay. With no
     * match the list is left as it was.
     */
    public void removeFood(FoodItem item) {
        List<FoodItem> items = this.foodItems.d();
        int i = 0;
        while (true) {
            if (i >= items.size()) {
                break;
            } else if (item.getKey().equals(items.get(i).getKey())) {
                items.remove(i);
                break;
            } else {
                i++;
            }
        }
        this.foodItems.k(items);
    }

    /**
     * Sums each nutrient over every food in every meal, scaled by servings, and null values count
     * as zero. For example, 8 g protein per portion at 1.5 servings adds 12.
     */
    public void updateDailyNutrition(long diaryDayId, List<DayMeal2> meals) {
        float totalFat = 0.0f;
        float totalProtein = 0.0f;
        float totalCarbs = 0.0f;
        float totalFiber = 0.0f;
        float totalCalcium = 0.0f;
        float totalIron = 0.0f;
        float totalVitaminA = 0.0f;
        float totalVitaminC = 0.0f;
        float totalVitaminD = 0.0f;
        float repeatedVitaminD = 0.0f;
        float totalCholesterol = 0.0f;
        float totalSodium = 0.0f;

        for (DayMeal2 meal : meals) {
            for (FoodItem foodItem : meal.items) {
                // selectedPortion must be a valid index into portions. The nutrient values are per
                // that portion.
                FoodPortion portion = foodItem.portions.get(foodItem.selectedPortion);
                float servings = foodItem.serving;

                if (portion.protein != null) totalProtein += portion.protein.floatValue() * servings;
                if (portion.fat != null) totalFat += portion.fat.floatValue() * servings;
                if (portion.carbohydrate != null) totalCarbs += portion.carbohydrate.floatValue() * servings;
                if (portion.fiber != null) totalFiber += portion.fiber.floatValue() * servings;
                if (portion.calcium != null) totalCalcium += portion.calcium.floatValue() * servings;
                if (portion.iron != null) totalIron += portion.iron.floatValue() * servings;
                if (portion.vitaminA != null) totalVitaminA += portion.vitaminA.floatValue() * servings;
                if (portion.vitaminC != null) totalVitaminC += portion.vitaminC.floatValue() * servings;
                if (portion.vitaminD != null) totalVitaminD += portion.vitaminD.floatValue() * servings;
                // the same field also feeds the tenth total
                if (portion.vitaminD != null) repeatedVitaminD += portion.vitaminD.floatValue() * servings;
                if (portion.cholesterol != null) totalCholesterol += portion.cholesterol.floatValue() * servings;
                if (portion.sodium != null) totalSodium += portion.sodium.floatValue() * servings;
            }
        }

        // The totals are handed to the shared database write executor. The argument order must
        // match AnimatedUpdateTask's constructor.
        RecipeDatabase.databaseWriteExecutor.execute(new AnimatedUpdateTask(this.repository, totalProtein, totalFat,
                totalCarbs, totalFiber, totalCalcium, totalIron, totalVitaminA, totalVitaminC, totalVitaminD,
                repeatedVitaminD, totalCholesterol, totalSodium, diaryDayId));
    }
}
