/*
 * Holds a named favorite meal with its foods, description and energy. The constructor stores all
 * four as given without recomputing them. setFoodList copies the passed foods into this object's
 * own list, creating the list when it is null, and rebuilds description and energy the same way
 * Meal does.
 */
package com.talnotec.increase.height.heightincrease.model;

import model.FoodItem;

import java.util.ArrayList;
import java.util.List;

public class MealFavorite {
    public String name;
    public String descriptions;
    public float energy;
    public List<FoodItem> foods;

    public MealFavorite(String name, String descriptions, float energy, List<FoodItem> foods) {
        this.name = name;
        this.descriptions = descriptions;
        this.energy = energy;
        this.foods = foods;
    }

    public void setFoodList(List<FoodItem> foodList) {
        if (this.foods == null) {
            this.foods = new ArrayList<>();
        }
        this.foods.clear();
        this.foods.addAll(foodList);
        this.energy = 0;
        this.descriptions = "";
        for (FoodItem food : foods) {
            descriptions += food.getName() + ", ";
            this.energy += food.getServings().get(food.defaultServingIndex).getCalories().floatValue() * food.scale;
        }
    }
}
