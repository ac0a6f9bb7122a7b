package app.data;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.talnotec.increase.height.heightincrease.model.DayMeal;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row to a DayMeal with its thirteen stored columns.
 */
public final class DayMealListQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final MealDaoImpl dao;

    public DayMealListQuery(MealDaoImpl mealDaoImpl, RoomSQLiteQuery statement) {
        this.dao = mealDaoImpl;
        this.query = statement;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() throws Exception {
        RoomSQLiteQuery statement = this.query;
        Cursor cursor = DBUtil.query(this.dao.database, statement, false);
        try {
            // These names match the columns DayMealInsertAdapter writes.
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int carbonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day_carbon");
            int proteinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day_protein");
            int energyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day_energy");
            int fatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day_fat");
            int fiberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day_fiber");
            int potassiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day_potassium");
            int vitaminAIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day_vitamin_a");
            int vitaminCIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day_vitamin_c");
            int calciumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day_calcium");
            int ironIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day_iron");
            int saturatedFatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day_saturated_fat");
            int sodiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "day_sodium");
            ArrayList list = new ArrayList(cursor.getCount());
            // An empty result gives an empty list. No column is checked for NULL: date is read as
            // a long for the constructor and the twelve totals as floats.
            while (cursor.moveToNext()) {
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
