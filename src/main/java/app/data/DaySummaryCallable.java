/*
 * Turns the result of a prepared query into a single DayMeal built from its first row. It reads
 * the date and twelve per-day float totals by column name. MealDaoImpl supplies the database and
 * the query, and call does all the work, closing the cursor on every path. finalize hands the
 * query to d() when the callable is collected.
 */
package app.data;


import android.database.Cursor;

import com.talnotec.increase.height.heightincrease.model.DayMeal;

import java.util.concurrent.Callable;

public final class DaySummaryCallable implements Callable<DayMeal> {
    public final q1.g0_2 statement;
    public final MealDaoImpl databaseObj;

    public DaySummaryCallable(MealDaoImpl dao, q1.g0_2 statement) {
        this.databaseObj = dao;
        this.statement = statement;
    }

    @Override
    public DayMeal call() throws Exception {
        DayMeal _result;
        Cursor _cursor = s1.c_2.b(this.databaseObj.database, this.statement, false);
        try {
            // Column positions are looked up once by name, before any row is read, so the query
            // may return its columns in any order.
            int _cursorIndexOfDate = s1.b_2.b(_cursor, "date");
            int _cursorIndexOfCarbon = s1.b_2.b(_cursor, "day_carbon");
            int _cursorIndexOfProtein = s1.b_2.b(_cursor, "day_protein");
            int _cursorIndexOfEnergy = s1.b_2.b(_cursor, "day_energy");
            int _cursorIndexOfFat = s1.b_2.b(_cursor, "day_fat");
            int _cursorIndexOfFiber = s1.b_2.b(_cursor, "day_fiber");
            int _cursorIndexOfPotassium = s1.b_2.b(_cursor, "day_potassium");
            int _cursorIndexOfVitaminA = s1.b_2.b(_cursor, "day_vitamin_a");
            int _cursorIndexOfVitaminC = s1.b_2.b(_cursor, "day_vitamin_c");
            int _cursorIndexOfCalcium = s1.b_2.b(_cursor, "day_calcium");
            int _cursorIndexOfIron = s1.b_2.b(_cursor, "day_iron");
            int _cursorIndexOfSaturatedFat = s1.b_2.b(_cursor, "day_saturated_fat");
            int _cursorIndexOfSodium = s1.b_2.b(_cursor, "day_sodium");
            // Only the first row counts: extra rows are ignored, and an empty result yields null
            // rather than an empty DayMeal, so callers must handle null.
            if (_cursor.moveToFirst()) {
                DayMeal _tmp;
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                // The date goes through the constructor, while each of the twelve totals is set
                // afterwards through its own setter.
                _tmp = new DayMeal(_tmpDate);
                _tmp.setDay_carbon(_cursor.getFloat(_cursorIndexOfCarbon));
                _tmp.setDay_protein(_cursor.getFloat(_cursorIndexOfProtein));
                _tmp.setDay_energy(_cursor.getFloat(_cursorIndexOfEnergy));
                _tmp.setDay_fat(_cursor.getFloat(_cursorIndexOfFat));
                _tmp.setDay_fiber(_cursor.getFloat(_cursorIndexOfFiber));
                _tmp.setDay_potassium(_cursor.getFloat(_cursorIndexOfPotassium));
                _tmp.setDay_vitamin_a(_cursor.getFloat(_cursorIndexOfVitaminA));
                _tmp.setDay_vitamin_c(_cursor.getFloat(_cursorIndexOfVitaminC));
                _tmp.setDay_calcium(_cursor.getFloat(_cursorIndexOfCalcium));
                _tmp.setDay_iron(_cursor.getFloat(_cursorIndexOfIron));
                _tmp.setDay_saturated_fat(_cursor.getFloat(_cursorIndexOfSaturatedFat));
                _tmp.setDay_sodium(_cursor.getFloat(_cursorIndexOfSodium));
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally releases the cursor even when a lookup or a setter throws.
            _cursor.close();
        }
    }

    /**
     * finalize runs when the garbage collector reclaims this callable, not when call returns, so
     * statement reaches d() only once call can no longer be invoked, and call may run many times
     * on the same statement.
     */
    public void finalize() {
        this.statement.d();
    }
}
