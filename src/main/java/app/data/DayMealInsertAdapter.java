/*
 * Supplies the insert statement text for DayMeal rows and binds one DayMeal's thirteen values into
 * a statement, in the same order as the column list.
 */
package app.data;

import q1.l_2;
import u1.f_2;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import com.talnotec.increase.height.heightincrease.model.DayMeal;


public final class DayMealInsertAdapter extends l_2 {
    public DayMealInsertAdapter(RecipeDatabase recipeDatabase) {
        super(recipeDatabase);
    }

    @Override
    public final String b() {
        // OR IGNORE means a row that conflicts with an existing one on a unique key is skipped
        // rather than replacing it or failing.
        return "INSERT OR IGNORE INTO `DayMeal` (`date`,`day_carbon`,`day_protein`,`day_energy`,`day_fat`,`day_fiber`,`day_potassium`,`day_vitamin_a`,`day_vitamin_c`,`day_calcium`,`day_iron`,`day_saturated_fat`,`day_sodium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object obj) {
        DayMeal dayMeal = (DayMeal) obj;
        // The position is the first argument to y but the second to N; positions 1 to 13 must stay
        // in step with the column order given in b().
        statement.y(1, dayMeal.getDate());
        statement.N(dayMeal.getDay_carbon(), 2);
        statement.N(dayMeal.getDay_protein(), 3);
        statement.N(dayMeal.getDay_energy(), 4);
        statement.N(dayMeal.getDay_fat(), 5);
        statement.N(dayMeal.getDay_fiber(), 6);
        statement.N(dayMeal.getDay_potassium(), 7);
        statement.N(dayMeal.getDay_vitamin_a(), 8);
        statement.N(dayMeal.getDay_vitamin_c(), 9);
        statement.N(dayMeal.getDay_calcium(), 10);
        statement.N(dayMeal.getDay_iron(), 11);
        statement.N(dayMeal.getDay_saturated_fat(), 12);
        statement.N(dayMeal.getDay_sodium(), 13);
    }
}
