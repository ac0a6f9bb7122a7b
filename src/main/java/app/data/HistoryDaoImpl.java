package app.data;

import android.database.Cursor;

import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.HistoryDate;
import model.HistoryGroup;
import com.talnotec.increase.height.heightincrease.model.HistoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every write here calls b(), then c(), and then runs between c() and the i() in finally. l() is
 * reached only when the write did not throw.
 */
public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;
    public final ClearHistoryDatesStatement clearHistoryDatesStatement;
    public final ClearHistoryItemsStatement clearHistoryItemsStatement;
    public final HistoryDateInsertAdapter historyDateInsertAdapter;
    public final HistoryItemInsertAdapter historyItemInsertAdapter;

    public HistoryDaoImpl(HistoryDatabase database) {
        this.database = database;
        this.historyItemInsertAdapter = new HistoryItemInsertAdapter(database);
        this.historyDateInsertAdapter = new HistoryDateInsertAdapter(database);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.clearHistoryItemsStatement = new ClearHistoryItemsStatement(database);
        this.clearHistoryDatesStatement = new ClearHistoryDatesStatement(database);
    }

    @Override
    public void insert(HistoryItem groupedHistoryItems) {
        // b() precedes c() in each write method; new write methods follow the same order.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.historyItemInsertAdapter.insert(groupedHistoryItems);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * deleteAll empties only HistoryDate; clear empties only HistoryItem.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before c() and handed back with c(_stmt) after i() in the
        // finally, whether or not the delete throws.
        SupportSQLiteStatement _stmt = this.clearHistoryDatesStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearHistoryDatesStatement.release(_stmt);
        }
    }

    @Override
    public void insertDate(HistoryDate historyDate) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.historyDateInsertAdapter.insert(historyDate);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<HistoryGroup>> getByDayRange(long startTimeDate, long endTimeDate) {
        // BETWEEN includes both ends, so a range of 10 to 20 matches dates 10 and 20.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HistoryDate WHERE date BETWEEN ? AND ?", 2);
        _statement.bindLong(1, startTimeDate);
        _statement.bindLong(2, endTimeDate);
        // HistoryItem is listed alongside HistoryDate even though the SQL reads only HistoryDate.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"HistoryItem", "HistoryDate"}, true, new HistoryGroupsListQuery(this, _statement));
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.clearHistoryItemsStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearHistoryItemsStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<HistoryItem>> observeAllGroups() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HistoryItem", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"HistoryItem"}, false, new HistoryItemListCallable(this, _statement));
    }

    @Override
    public LiveData<HistoryGroup> observeById(long id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HistoryDate WHERE date =?", 1);
        // The id argument is bound as a date value, not as a row id.
        _statement.bindLong(1, id);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"HistoryItem", "HistoryDate"}, true, new HistoryGroupFirstQuery(this, _statement));
    }

    @Override
    public LiveData<List<HistoryGroup>> getHistory() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM HistoryDate", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"HistoryItem", "HistoryDate"}, true, new HistoryGroupsQuery(this, _statement));
    }

    // Fills each date's list with its history items; more than 999 keys are queried in batches of 999.
    public void loadItems(LongSparseArray<ArrayList<HistoryItem>> _map) {
        if (_map.size() != 0) {
            // Example: 2,500 keys run as batches of 999, 999 and 502. Each batch has at most 999
            // keys, so the recursive call takes the direct query path. 999 matches SQLite's
            // long-standing default cap on bound parameters.
            if (_map.size() > 999) {
                LongSparseArray<ArrayList<HistoryItem>> _tmpInnerMap = new LongSparseArray<>(999);
                int _mapIndex = _map.size();
                int i = 0;
                int _limit = 0;
                while (i < _mapIndex) {
                    _tmpInnerMap.put(_map.keyAt(i), _map.valueAt(i));
                    i++;
                    _limit++;
                    if (_limit == 999) {
                        loadItems(_tmpInnerMap);
                        _tmpInnerMap = new LongSparseArray<>(999);
                        _limit = 0;
                    }
                }
                if (_limit > 0) {
                    loadItems(_tmpInnerMap);
                }
                return;
            }
            // The column order here fixes the indexes 0 to 10 read below; changing one means
            // changing the other.
            StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`start_time`,`end_time`,`name`,`calories`,`duration`,`dateId`,`start`,`passed`,`program_id`,`day_index` FROM `HistoryItem` WHERE `dateId` IN (");
            int _mapIndex2 = _map.size();
            StringUtil.appendPlaceholders(_stringBuilder, _mapIndex2);
            _stringBuilder.append(")");
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 0 + _mapIndex2);
            // SQL parameters are 1-based, so i starts at 1 while the key index starts at 0.
            int i = 1;
            for (int i2 = 0; i2 < _map.size(); i2++) {
                _stmt.bindLong(i, _map.keyAt(i2));
                i++;
            }
            Cursor _cursor = DBUtil.query(this.database, _stmt, false);
            try {
                int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dateId");
                // Returning here still closes the cursor through the finally.
                if (_itemKeyIndex == -1) {
                    return;
                }
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_itemKeyIndex)) {
                        ArrayList<HistoryItem> _tmpRelation = (ArrayList<HistoryItem>) _map.get(_cursor.getLong(_itemKeyIndex), null);
                        // Rows whose dateId is NULL or not among the keys are skipped. Matching
                        // items are appended to the caller's lists in place.
                        if (_tmpRelation != null) {
                            String _tmp;
                            HistoryItem _item1 = new HistoryItem();
                            _item1.id = _cursor.getInt(0);
                            _item1.startTime = _cursor.getLong(1);
                            _item1.endTime = _cursor.getLong(2);
                            if (_cursor.isNull(3)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(3);
                            }
                            _item1.name = _tmp;
                            _item1.calories = _cursor.getInt(4);
                            _item1.duration = _cursor.getInt(5);
                            _item1.dateId = _cursor.getLong(6);
                            if (_cursor.isNull(7)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(7);
                            }
                            _item1.start = _tmp;
                            _item1.passed = _cursor.getInt(8) != 0;
                            _item1.programId = _cursor.getInt(9);
                            _item1.dayIndex = _cursor.getInt(10);
                            _tmpRelation.add(_item1);
                        }
                    }
                }
            } finally {
                _cursor.close();
            }
        }
    }
}
