package model;

import com.talnotec.increase.height.heightincrease.model.DayMeal;
import com.talnotec.increase.height.heightincrease.model.Meal;

import java.util.List;

/** One day's nutrient totals with the meals logged on it. */
public class DayWithItems {
    public DayMeal day;
    public List<Meal> meals;
}
