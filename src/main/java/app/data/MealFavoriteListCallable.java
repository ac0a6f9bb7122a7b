/*
 * Reads every row of a prepared query into MealFavorite objects built through the four-argument
 * constructor, converting the stored foodList text back with Converters.toFoodList. Columns are
 * found by name once, and rows keep cursor order. The cursor is closed in finally, and finalize
 * passes the statement to d() when the callable is collected.
 */
package app.data;


import android.database.Cursor;

import model.Converters;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;
import model.FoodItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MealFavoriteListCallable implements Callable<List<MealFavorite>> {
    public final q1.g0_2 statement;
    public final MealDaoImpl databaseObj;

    public MealFavoriteListCallable(MealDaoImpl dao, q1.g0_2 statement) {
        this.databaseObj = dao;
        this.statement = statement;
    }

    @Override
    public List<MealFavorite> call() throws Exception {
        Cursor _cursor = s1.c_2.b(this.databaseObj.database, this.statement, false);
        try {
            int _cursorIndexOfName = s1.b_2.b(_cursor, "name");
            int _cursorIndexOfDescriptions = s1.b_2.b(_cursor, "descriptions");
            int _cursorIndexOfEnergy = s1.b_2.b(_cursor, "energy");
            int _cursorIndexOfFoodList = s1.b_2.b(_cursor, "foodList");
            // Sized to the row count; with no rows the result is an empty list, not null.
            List<MealFavorite> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Reset to null for each row and set only when foodList is not NULL, so a NULL
                // column reaches Converters.toFoodList as null instead of the previous row's text.
                String _tmp = null;
                String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                String _tmpDescriptions;
                if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                    _tmpDescriptions = null;
                } else {
                    _tmpDescriptions = _cursor.getString(_cursorIndexOfDescriptions);
                }
                // energy has no null branch, unlike the text columns around it.
                float _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
                if (!_cursor.isNull(_cursorIndexOfFoodList)) {
                    _tmp = _cursor.getString(_cursorIndexOfFoodList);
                }
                List<FoodItem> _tmpFoodList = Converters.toFoodList(_tmp);
                _result.add(new MealFavorite(_tmpName, _tmpDescriptions, _tmpEnergy, _tmpFoodList));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * Runs only when the collector reclaims this callable, so call can be repeated on the same
     * statement until then.
     */
    public void finalize() {
        this.statement.d();
    }
}
