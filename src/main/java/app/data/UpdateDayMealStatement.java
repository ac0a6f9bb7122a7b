/*
 * Supplies the SQL that overwrites twelve daily nutrient totals of the DayMeal rows with a given
 * date; placeholders one to twelve follow the column order shown, and the thirteenth is the date.
 */
package app.data;

import com.talnotec.increase.height.heightincrease.model.DayMeal;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

public final class UpdateDayMealStatement extends q1.k0_2 {
  public UpdateDayMealStatement(RecipeDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    return "update DayMeal set day_carbon =?, day_protein =?, day_fat =?,day_energy =?,day_fiber =?,day_potassium = ?, day_vitamin_a =?, day_vitamin_c =?, day_calcium =?, day_iron =?, day_saturated_fat =?, day_sodium =? where date =?";
  }
}
