package model;

import java.util.ArrayList;

/** One meal of a diet day: its name and its recipes. */
public class MealEntry {
    public String name;
    public ArrayList<String> recipes = new ArrayList<>();
}
