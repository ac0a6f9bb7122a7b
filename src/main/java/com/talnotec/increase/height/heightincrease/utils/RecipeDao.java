package com.talnotec.increase.height.heightincrease.utils;

import androidx.lifecycle.C_2;

import com.talnotec.increase.height.heightincrease.model.DayMeal;
import com.talnotec.increase.height.heightincrease.model.Meal;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;
import com.talnotec.increase.height.heightincrease.platform.model.Food;

import java.util.List;

public interface RecipeDao {
    L7.a_2 insertMeal(Meal meal);

    void deleteMeals(Meal... meals);

    C_2 getMeal(long id);

    L7.i_2 getMealNow(long id);

    L7.d_2 getMealRep(long date, int type);

    L7.a_2 deleteMeal(Long date, int type);

    L7.a_2 insertNewDayMeal(List<DayMeal> dayMeals);

    L7.d_2 insertMealFavorite(MealFavorite mealFavorite);

    void deleteMealFavorite(MealFavorite mealFavorite);

    void updateMealFavorite(MealFavorite mealFavorite);

    void deleteDayMealNow(long dayId, int privateDayId);

    /**
     * The twelve nutrient totals are all floats passed by position, so swapped arguments still
     * compile; dayId comes last.
     */
    void updateDay(float calo, float fat, float saturatedFat, float polyunsaturatedFat, float protein, float carbohydrates, float fiber, float sugar, float sodium, float iron, float calci, float vitaminA, long dayId);

    C_2 getDayMeal(Long dayId);

    void updateDayMeal(DayMeal... dayMeals);

    void insertFood(Food... foods);

    C_2 getFood(Long foodId);

    L7.i_2 getFoodNow(Long foodId);

    void deleteFood(Food... foods);

    C_2 getFoodRecent();

    C_2 getDayMealWithFoodFood(long dayId);

    /**
     * A primitive long argument binds to this overload and a boxed Long to the Long overload, so
     * the argument's type decides which query runs.
     */
    C_2 getFood(long foodId);

    C_2 getAllDayMeal();

    void updateFavorite(long foodId, boolean favorite);

    C_2 getFoodFavorite();

    C_2 isFoodFavorite(long foodId);

    L7.c_2 getAllFood();

    C_2 getMyFood();

    C_2 getFoods(List<Long> foodIds);

    C_2 isExistsFood(long foodId);

    C_2 getMealFavorites();
}
