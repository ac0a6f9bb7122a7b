package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talnotec.increase.height.heightincrease.model.HistoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every HistoryItem row to an object, locating columns by name; an empty table yields an
 * empty list.
 */
public final class HistoryItemListCallable implements Callable<List<HistoryItem>> {
    public final RoomSQLiteQuery statement;
    public final HistoryDaoImpl databaseObj;

    public HistoryItemListCallable(HistoryDaoImpl dao, RoomSQLiteQuery statement) {
        this.databaseObj = dao;
        this.statement = statement;
    }

    @Override
    public List<HistoryItem> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.databaseObj.database, this.statement, false);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
            int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
            int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_id");
            int _cursorIndexOfDayIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "day_index");
            List<HistoryItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // _tmp is reassigned before each of its two uses, so name never leaks into start.
                String _tmp;
                HistoryItem _item = new HistoryItem();
                // Only name and start are checked for NULL; every other column is read straight
                // into a primitive.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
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
                // passed is true for any nonzero value.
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
     * Runs only on garbage collection, so statement.d() has no fixed time.
     */
    public void finalize() {
        this.statement.release();
    }
}
