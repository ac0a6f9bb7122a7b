package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import model.Converters;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;
import model.FoodItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps each MealFavorite row, decoding foodList through Converters.toFoodList; an empty result
 * gives an empty list.
 */
public final class MealFavoriteListCallable implements Callable<List<MealFavorite>> {
    public final RoomSQLiteQuery statement;
    public final MealDaoImpl databaseObj;

    public MealFavoriteListCallable(MealDaoImpl dao, RoomSQLiteQuery statement) {
        this.databaseObj = dao;
        this.statement = statement;
    }

    @Override
    public List<MealFavorite> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.databaseObj.database, this.statement, false);
        try {
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptions");
            int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
            int _cursorIndexOfFoodList = CursorUtil.getColumnIndexOrThrow(_cursor, "foodList");
            List<MealFavorite> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Declared inside the loop so it starts as null for each row. Moving it outside
                // the loop would hand a NULL foodList the previous row's string.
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
                float _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
                if (!_cursor.isNull(_cursorIndexOfFoodList)) {
                    _tmp = _cursor.getString(_cursorIndexOfFoodList);
                }
                // A NULL foodList column reaches Converters.toFoodList as null.
                List<FoodItem> _tmpFoodList = Converters.toFoodList(_tmp);
                _result.add(new MealFavorite(_tmpName, _tmpDescriptions, _tmpEnergy, _tmpFoodList));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    public void finalize() {
        this.statement.release();
    }
}
