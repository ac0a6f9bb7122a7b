package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.talnotec.increase.height.heightincrease.model.DayMeal;

import java.util.concurrent.Callable;

/**
 * Reads the first row of the statement's result as a DayMeal, or returns null when there are no
 * rows.
 */
public final class DaySummaryCallable implements Callable<DayMeal> {
    public final RoomSQLiteQuery statement;
    public final MealDaoImpl databaseObj;

    public DaySummaryCallable(MealDaoImpl dao, RoomSQLiteQuery statement) {
        this.databaseObj = dao;
        this.statement = statement;
    }

    @Override
    public DayMeal call() throws Exception {
        DayMeal _result;
        // There is no c()/l()/i() wrapper here because only this one query runs.
        // DayWithItemsCallable also calls loadMealsForDates and does use the wrapper.
        Cursor _cursor = DBUtil.query(this.databaseObj.database, this.statement, false);
        try {
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfCarbon = CursorUtil.getColumnIndexOrThrow(_cursor, "day_carbon");
            int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "day_protein");
            int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "day_energy");
            int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "day_fat");
            int _cursorIndexOfFiber = CursorUtil.getColumnIndexOrThrow(_cursor, "day_fiber");
            int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "day_potassium");
            int _cursorIndexOfVitaminA = CursorUtil.getColumnIndexOrThrow(_cursor, "day_vitamin_a");
            int _cursorIndexOfVitaminC = CursorUtil.getColumnIndexOrThrow(_cursor, "day_vitamin_c");
            int _cursorIndexOfCalcium = CursorUtil.getColumnIndexOrThrow(_cursor, "day_calcium");
            int _cursorIndexOfIron = CursorUtil.getColumnIndexOrThrow(_cursor, "day_iron");
            int _cursorIndexOfSaturatedFat = CursorUtil.getColumnIndexOrThrow(_cursor, "day_saturated_fat");
            int _cursorIndexOfSodium = CursorUtil.getColumnIndexOrThrow(_cursor, "day_sodium");
            // Only the first row is used; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                DayMeal _tmp;
                // Unlike in DayWithItemsCallable, no column is checked for NULL here; each one is
                // read straight into a primitive.
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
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
            _cursor.close();
        }
    }

    /**
     * Runs only on garbage collection, so statement.d() has no fixed time.
     */
    public void finalize() {
        this.statement.release();
    }
}
