package model;

import java.util.ArrayList;

/** One day of the diet plan: its title and its meals. */
public class DayPlan {
    public String title;
    public ArrayList<MealEntry> meals = new ArrayList<>();
}
