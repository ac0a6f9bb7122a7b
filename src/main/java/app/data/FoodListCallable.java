/*
 * Reads every row of a prepared query into a list of FoodItem, the inverse of FoodInsertAdapter.
 * servings go back through ServingSize.toServings, the stored 0/1 flag becomes a boolean, and each
 * nullable text column becomes null or its string. Columns are located by name once, then the rows
 * are walked in cursor order, so the list keeps the query's row order. The cursor is closed in
 * finally, and finalize passes the statement to d() when the callable is collected.
 */
package app.data;


import android.database.Cursor;

import model.ServingSize;
import model.FoodItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FoodListCallable implements Callable<List<FoodItem>> {
    public final q1.g0_2 statement;
    public final MealDaoImpl databaseObj;

    public FoodListCallable(MealDaoImpl dao, q1.g0_2 statement) {
        this.databaseObj = dao;
        this.statement = statement;
    }

    @Override
    public List<FoodItem> call() throws Exception {
        Cursor _cursor = s1.c_2.b(this.databaseObj.database, this.statement, false);
        try {
            int _cursorIndexOfServings = s1.b_2.b(_cursor, "servings");
            int _cursorIndexOfIsFavorite = s1.b_2.b(_cursor, "isFavorite");
            int _cursorIndexOfScale = s1.b_2.b(_cursor, "scale");
            int _cursorIndexOfDefaultServingIndex = s1.b_2.b(_cursor, "defaultServingIndex");
            int _cursorIndexOfName = s1.b_2.b(_cursor, "name");
            int _cursorIndexOfUrl = s1.b_2.b(_cursor, "url");
            int _cursorIndexOfType = s1.b_2.b(_cursor, "type");
            int _cursorIndexOfId = s1.b_2.b(_cursor, "id");
            int _cursorIndexOfDescription = s1.b_2.b(_cursor, "description");
            int _cursorIndexOfBrandName = s1.b_2.b(_cursor, "brandName");
            // Sized to the row count so adding every row never grows the list; with no rows the
            // result is an empty list, not null.
            List<FoodItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                FoodItem _item = new FoodItem();
                // One _tmp is reused for every text column; each branch assigns it before use, so
                // no value carries over from one column into the next.
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfServings)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfServings);
                }
                // A NULL servings column reaches ServingSize.toServings as null.
                _item.servings = ServingSize.toServings(_tmp);
                // Any nonzero value reads as true, so 0 gives false and 1 or 2 give true.
                _item.isFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
                _item.scale = _cursor.getFloat(_cursorIndexOfScale);
                _item.defaultServingIndex = _cursor.getInt(_cursorIndexOfDefaultServingIndex);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmp);
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmp);
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfType);
                }
                _item.setType(_tmp);
                // id stays a boxed Long, so a NULL id comes back as null rather than 0, the same
                // null case that FoodInsertAdapter and FoodDeletionAdapter send through Q.
                _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId)));
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmp);
                if (_cursor.isNull(_cursorIndexOfBrandName)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfBrandName);
                }
                _item.setBrandName(_tmp);
                _result.add(_item);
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
