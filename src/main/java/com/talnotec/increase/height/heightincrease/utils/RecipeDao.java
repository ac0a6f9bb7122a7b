/*
 * Declares storage operations for meals, day meals, favorite meals and food items. Its return
 * types are of four kinds: LiveData for observed reads, RxJava Completable for writes that only
 * signal completion or failure, Single and Maybe for one-off reads or inserts, Flowable for the
 * whole food list, and void for blocking writes.
 */
package com.talnotec.increase.height.heightincrease.utils;

import androidx.lifecycle.LiveData;

import com.talnotec.increase.height.heightincrease.model.DayMeal;
import com.talnotec.increase.height.heightincrease.model.Meal;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;
import model.FoodItem;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface RecipeDao {
    Completable insertMeal(Meal meal);

    void deleteMeals(Meal... meals);

    LiveData getMeal(long id);

    Single getMealNow(long id);

    /**
     * A Maybe can complete with no item, which a caller can treat as no meal stored for that date
     * and type.
     */
    Maybe getMealRep(long date, int type);

    Completable deleteMeal(Long date, int type);

    Completable insertNewDayMeal(List<DayMeal> dayMeals);

    Maybe insertMealFavorite(MealFavorite mealFavorite);

    void deleteMealFavorite(MealFavorite mealFavorite);

    void updateMealFavorite(MealFavorite mealFavorite);

    void deleteDayMealNow(long dayId, int privateDayId);

    /**
     * All twelve nutrient totals are floats, so swapping two of them still compiles. The arguments
     * must follow the declared order, with dayId last.
     */
    void updateDay(float calo, float fat, float saturatedFat, float polyunsaturatedFat, float protein, float carbohydrates, float fiber, float sugar, float sodium, float iron, float calci, float vitaminA, long dayId);

    LiveData getDayMeal(Long dayId);

    void updateDayMeal(DayMeal... dayMeals);

    void insertFood(FoodItem... foods);

    /**
     * Overloaded with getFood(long): a boxed Long argument selects this method, and a primitive
     * long selects the other one.
     */
    LiveData getFood(Long foodId);

    Single getFoodNow(Long foodId);

    void deleteFood(FoodItem... foods);

    LiveData getFoodRecent();

    LiveData getDayMealWithFoodFood(long dayId);

    LiveData getFood(long foodId);

    LiveData getAllDayMeal();

    void updateFavorite(long foodId, boolean favorite);

    LiveData getFoodFavorite();

    LiveData isFoodFavorite(long foodId);

    Flowable getAllFood();

    LiveData getMyFood();

    LiveData getFoods(List<Long> foodIds);

    LiveData isExistsFood(long foodId);

    LiveData getMealFavorites();
}
