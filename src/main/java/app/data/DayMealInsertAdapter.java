package app.data;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.DayMeal;

import q1.l_2;
import u1.f_2;

public final class DayMealInsertAdapter extends l_2 {
    public DayMealInsertAdapter(RecipeDatabase recipeDatabase) {
        super(recipeDatabase);
    }

    @Override
    public final String b() {
        // With OR IGNORE, a row that breaks a uniqueness constraint is dropped and the stored row
        // stays.
        return "INSERT OR IGNORE INTO `DayMeal` (`date`,`day_carbon`,`day_protein`,`day_energy`,`day_fat`,`day_fiber`,`day_potassium`,`day_vitamin_a`,`day_vitamin_c`,`day_calcium`,`day_iron`,`day_saturated_fat`,`day_sodium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object obj) {
        DayMeal dayMeal = (DayMeal) obj;
        statement.y(1, dayMeal.date);
        statement.N(dayMeal.carbon, 2);
        statement.N(dayMeal.protein, 3);
        statement.N(dayMeal.energy, 4);
        statement.N(dayMeal.fat, 5);
        statement.N(dayMeal.fiber, 6);
        statement.N(dayMeal.potassium, 7);
        statement.N(dayMeal.vitaminA, 8);
        statement.N(dayMeal.vitaminC, 9);
        statement.N(dayMeal.calcium, 10);
        statement.N(dayMeal.iron, 11);
        statement.N(dayMeal.saturatedFat, 12);
        statement.N(dayMeal.sodium, 13);
    }
}
