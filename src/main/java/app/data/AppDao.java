/*
 * Data access for the food data. Screens observe the LiveData methods; for example, getDailyMeal
 * gives the DayWithItems shape that DailyMealObserver reads. The RxJava types give one-shot reads
 * and writes. The void methods run synchronously, and the shown callers call them from
 * RecipeDatabase.executor or inside a Runnable.
 */
package app.data;

import androidx.lifecycle.LiveData;

import com.talnotec.increase.height.heightincrease.model.DayMeal;
import com.talnotec.increase.height.heightincrease.model.Meal;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import model.DayWithItems;
import model.FoodItem;

/**
 * Queries of recipe_database: the food diary (Meal, DayMeal), saved meals (MealFavorite) and foods
 * (Food).
 */
public interface AppDao {
    Maybe<Long> insertMeal(MealFavorite mealFavorite);

    LiveData<List<DayMeal>> getAllDayMeal();

    LiveData<List<FoodItem>> getMyFoods();

    Single<FoodItem> getEntryById(Long id);

    LiveData<DayMeal> getProgressDay(Long date);

    LiveData<Boolean> getFavoriteFlag(long foodId);

    Single<List<Meal>> getDayMealById(long date);

    /**
     * rep picks the meal slot within the day, the same index that Meal.rep carries.
     */
    Completable deleteMealFoods(int rep, Long date);

    LiveData<List<FoodItem>> getAllRecords();

    LiveData<List<FoodItem>> getAllItems();

    LiveData<List<MealFavorite>> getMealFavorites();

    LiveData<DayWithItems> getDailyMeal(long date);

    Completable getCaloriesForDays(ArrayList<DayMeal> days);

    Completable saveDayMeal(Meal meal);

    void addMealFavorite(MealFavorite mealFavorite);

    /**
     * Writes the isFavorite column of one Food row; UpdateFlagTask calls it.
     */
    void setFavorite(boolean isFavorite, long foodId);

    /**
     * All these parameters are floats, so swapped arguments still compile; the order must match
     * the caller's.
     */
    void insertMeasurement(float carbon, float protein, float fat, float energy, float fiber, float potassium,
                           float vitaminA, float vitaminC, float calcium, float iron, float saturatedFat,
                           float sodium, long date);

    void deleteItem(MealFavorite mealFavorite);

    void deleteItems(FoodItem... items);

    void addFoodItem(FoodItem... items);
}
