/*
 * Maps every row of a prepared query to a HistoryItem, reading the eleven columns by name and
 * keeping cursor order. HistoryDaoImpl.observeAllGroups supplies it with SELECT * FROM
 * HistoryItem. The cursor is closed in finally, and the statement goes to d() only in finalize, so
 * call can run repeatedly.
 */
package app.data;

import android.database.Cursor;


import com.talnotec.increase.height.heightincrease.model.HistoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryItemListCallable implements Callable<List<HistoryItem>> {
    public final q1.g0_2 statement;
    public final HistoryDaoImpl databaseObj;

    public HistoryItemListCallable(HistoryDaoImpl dao, q1.g0_2 statement) {
        this.databaseObj = dao;
        this.statement = statement;
    }

    @Override
    public List<HistoryItem> call() throws Exception {
        Cursor _cursor = s1.c_2.b(this.databaseObj.database, this.statement, false);
        try {
            // Columns are looked up by name because the query is SELECT *; loadItems in
            // HistoryDaoImpl instead reads by position from an explicit column list.
            int _cursorIndexOfId = s1.b_2.b(_cursor, "id");
            int _cursorIndexOfStartTime = s1.b_2.b(_cursor, "start_time");
            int _cursorIndexOfEndTime = s1.b_2.b(_cursor, "end_time");
            int _cursorIndexOfName = s1.b_2.b(_cursor, "name");
            int _cursorIndexOfCalories = s1.b_2.b(_cursor, "calories");
            int _cursorIndexOfDuration = s1.b_2.b(_cursor, "duration");
            int _cursorIndexOfDateId = s1.b_2.b(_cursor, "dateId");
            int _cursorIndexOfStart = s1.b_2.b(_cursor, "start");
            int _cursorIndexOfPassed = s1.b_2.b(_cursor, "passed");
            int _cursorIndexOfProgramId = s1.b_2.b(_cursor, "program_id");
            int _cursorIndexOfDayIndex = s1.b_2.b(_cursor, "day_index");
            // An empty result gives an empty list, never null.
            List<HistoryItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmp;
                HistoryItem _item = new HistoryItem();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                // name and start keep NULL as null; the numeric reads around them have no null
                // branch.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfName);
                }
                _item.name = _tmp;
                _item.calories = _cursor.getInt(_cursorIndexOfCalories);
                _item.duration = _cursor.getInt(_cursorIndexOfDuration);
                _item.dateId = _cursor.getLong(_cursorIndexOfDateId);
                if (_cursor.isNull(_cursorIndexOfStart)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStart);
                }
                _item.start = _tmp;
                // Nonzero is true, so 0 is false and 1 is true.
                _item.passed = _cursor.getInt(_cursorIndexOfPassed) != 0;
                _item.programId = _cursor.getInt(_cursorIndexOfProgramId);
                _item.dayIndex = _cursor.getInt(_cursorIndexOfDayIndex);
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
