/*
 * Runs the held query on the meal dao's database and builds one DayMeal per result row, filling
 * all twelve nutrient fields from float columns. Column positions are resolved from their names
 * once, then reused for every row, and the cursor is closed in a finally block whether the mapping
 * finishes or throws.
 */
package app.data;

import q1.g0_2;

import android.database.Cursor;

import com.talnotec.increase.height.heightincrease.model.DayMeal;

import s1.c_2;
import s1.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DayMealListQuery implements Callable {
    public final g0_2 query;
    public final MealDaoImpl dao;

    public DayMealListQuery(MealDaoImpl mealDaoImpl, g0_2 statement) {
        this.dao = mealDaoImpl;
        this.query = statement;
    }

    @Override
    public final void finalize() {
        this.query.d();
    }

    @Override
    public final Object call() throws Exception {
        g0_2 statement = this.query;
        Cursor cursor = c_2.b(this.dao.database, statement, false);
        try {
            // Each position comes from its column name before the loop, so the mapping does not
            // depend on the order in which the query returns its columns.
            int dateIndex = b_2.b(cursor, "date");
            int carbonIndex = b_2.b(cursor, "day_carbon");
            int proteinIndex = b_2.b(cursor, "day_protein");
            int energyIndex = b_2.b(cursor, "day_energy");
            int fatIndex = b_2.b(cursor, "day_fat");
            int fiberIndex = b_2.b(cursor, "day_fiber");
            int potassiumIndex = b_2.b(cursor, "day_potassium");
            int vitaminAIndex = b_2.b(cursor, "day_vitamin_a");
            int vitaminCIndex = b_2.b(cursor, "day_vitamin_c");
            int calciumIndex = b_2.b(cursor, "day_calcium");
            int ironIndex = b_2.b(cursor, "day_iron");
            int saturatedFatIndex = b_2.b(cursor, "day_saturated_fat");
            int sodiumIndex = b_2.b(cursor, "day_sodium");
            // The list is presized to the row count; an empty result gives an empty list, never
            // null.
            ArrayList list = new ArrayList(cursor.getCount());
            // moveToNext from the cursor's starting position before the first row visits every
            // row, the first one included.
            while (cursor.moveToNext()) {
                // The date column is read as a long and given to the DayMeal constructor; the
                // nutrients are set afterwards, each read as a float.
                DayMeal dayMeal = new DayMeal(cursor.getLong(dateIndex));
                dayMeal.setDay_carbon(cursor.getFloat(carbonIndex));
                dayMeal.setDay_protein(cursor.getFloat(proteinIndex));
                dayMeal.setDay_energy(cursor.getFloat(energyIndex));
                dayMeal.setDay_fat(cursor.getFloat(fatIndex));
                dayMeal.setDay_fiber(cursor.getFloat(fiberIndex));
                dayMeal.setDay_potassium(cursor.getFloat(potassiumIndex));
                dayMeal.setDay_vitamin_a(cursor.getFloat(vitaminAIndex));
                dayMeal.setDay_vitamin_c(cursor.getFloat(vitaminCIndex));
                dayMeal.setDay_calcium(cursor.getFloat(calciumIndex));
                dayMeal.setDay_iron(cursor.getFloat(ironIndex));
                dayMeal.setDay_saturated_fat(cursor.getFloat(saturatedFatIndex));
                dayMeal.setDay_sodium(cursor.getFloat(sodiumIndex));
                list.add(dayMeal);
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
