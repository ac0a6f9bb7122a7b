/*
 * Represents one meal: a date, a time string, a rep value, a reminder flag and a list of foods,
 * plus a description and an energy total derived from those foods. The four-argument constructor
 * and setFoodList both rebuild the two derived values from the list. setEnergy and setDescriptions
 * overwrite them directly. The no-argument constructor starts with an empty list, an empty
 * description and 0 energy. The list is kept by reference, so the derived values no longer match
 * if the caller changes the list later.
 */
package com.talnotec.increase.height.heightincrease.model;

import android.util.Log;

import model.FoodItem;

import java.util.ArrayList;
import java.util.List;

public class Meal {
    public long date;
    public List<FoodItem> foodList;
    public int rep;
    public String time;
    public boolean isReminder;
    public String descriptions;
    public float energy;

    public Meal() {
        this.foodList = new ArrayList<>();
        this.time = "08:00";
        this.isReminder = false;
        this.descriptions = "";
    }

    public Meal(long date, int rep, List<FoodItem> foodList, String time) {
        this.date = date;
        this.foodList = foodList;
        this.rep = rep;
        this.time = time;
        this.isReminder = false;
        this.energy = 0;
        this.descriptions = "";

        // Each food appends "name, ", so a non-empty description ends with ", ". Energy sums the
        // calories of the chosen serving times scale, e.g. 200 at scale 1.5 adds 300. Every food
        // needs at least one serving with calories, or this throws.
        for (FoodItem food : foodList) {
            // Writes one debug log line for each food added.
            Log.d("HAHA", "Food add:" + food.getName());
            descriptions += food.getName() + ", ";
            this.energy += food.getServings().get(food.defaultServingIndex).getCalories().floatValue() * food.scale;
        }
    }

    public long getDate() {
        return date;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public float getEnergy() {
        return energy;
    }

    public List<FoodItem> getFoodList() {
        return foodList;
    }

    public int getRep() {
        return rep;
    }

    public String getTime() {
        return time;
    }

    public boolean isReminder() {
        return isReminder;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    /**
     * Any value set here is replaced the next time setFoodList runs.
     */
    public void setEnergy(float energy) {
        this.energy = energy;
    }

    /**
     * Resets energy and descriptions before summing, so calling it twice with the same list gives
     * the same result instead of doubling it; e.g. foods named Rice and Egg give "Rice, Egg, ".
     */
    public void setFoodList(List<FoodItem> foodList) {
        this.foodList = foodList;
        this.energy = 0;
        this.descriptions = "";
        for (FoodItem food : foodList) {
            descriptions += food.getName() + ", ";
            this.energy += food.getServings().get(food.defaultServingIndex).getCalories().floatValue() * food.scale;
        }
    }

    public void setReminder(boolean reminder) {
        isReminder = reminder;
    }

    public void setRep(int rep) {
        this.rep = rep;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
