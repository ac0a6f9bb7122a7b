/*
 * Implements HistoryDao over a history database. Writes go through the two insert adapters and the
 * two delete statements. Reads build a query with its arguments and hand it, with a callable, to
 * database.e.b, which returns the LiveData. Every write follows the same order: b(), then c(), the
 * work, l() on success, and i() in a finally so that it runs even after a failure. The delete
 * methods also take a statement from a() before c() and return it through c(_stmt) after i();
 * loadItems fills per-date lists of HistoryItem and batches large key sets.
 */
package app.data;

import androidx.collection.LongSparseArray;
import android.database.Cursor;

import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.util.StringUtil;

import model.HistoryDate;
import model.HistoryGroup;
import com.talnotec.increase.height.heightincrease.model.HistoryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HistoryDaoImpl implements HistoryDao {
    /**
     * Typed as q1.e0_2 but assigned the HistoryDatabase passed in; every method reaches the
     * database through this field.
     */
    public final q1.e0_2 database;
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
        this.database.b();
        this.database.c();
        try {
            // e receives the item; any exception skips l() but still reaches i().
            this.historyItemInsertAdapter.e(groupedHistoryItems);
            this.database.l();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteAll() {
        this.database.b();
        u1.f_2 _stmt = this.clearHistoryDatesStatement.a();
        this.database.c();
        try {
            _stmt.s();
            this.database.l();
        } finally {
            this.database.i();
            // Handed back in finally after i(), so c(_stmt) runs even when s() throws.
            this.clearHistoryDatesStatement.c(_stmt);
        }
    }

    @Override
    public void insertDate(HistoryDate historyDate) {
        this.database.b();
        this.database.c();
        try {
            this.historyDateInsertAdapter.e(historyDate);
            this.database.l();
        } finally {
            this.database.i();
        }
    }

    @Override
    public LiveData<List<HistoryGroup>> getByDayRange(long startTimeDate, long endTimeDate) {
        // BETWEEN includes both ends, so a range of 100 to 200 matches dates 100, 150 and 200, and
        // a start above the end matches nothing.
        q1.g0_2 _statement = q1.g0_2.c(2, "SELECT * FROM HistoryDate WHERE date BETWEEN ? AND ?");
        _statement.y(1, startTimeDate);
        _statement.y(2, endTimeDate);
        // Both table names go to e.b together with true and the callable, the same argument shape
        // that observeById and getHistory use.
        return this.database.e.b(new String[]{"HistoryItem", "HistoryDate"}, true, new HistoryGroupsListQuery(this, _statement));
    }

    @Override
    public void clear() {
        this.database.b();
        u1.f_2 _stmt = this.clearHistoryItemsStatement.a();
        this.database.c();
        try {
            _stmt.s();
            this.database.l();
        } finally {
            this.database.i();
            this.clearHistoryItemsStatement.c(_stmt);
        }
    }

    @Override
    public LiveData<List<HistoryItem>> observeAllGroups() {
        q1.g0_2 _statement = q1.g0_2.c(0, "SELECT * FROM HistoryItem");
        return this.database.e.b(new String[]{"HistoryItem"}, false, new HistoryItemListCallable(this, _statement));
    }

    @Override
    public LiveData<HistoryGroup> observeById(long id) {
        // The id parameter is compared with the date column, so callers pass a date value here.
        q1.g0_2 _statement = q1.g0_2.c(1, "SELECT * FROM HistoryDate WHERE date =?");
        _statement.y(1, id);
        return this.database.e.b(new String[]{"HistoryItem", "HistoryDate"}, true, new HistoryGroupFirstQuery(this, _statement));
    }

    @Override
    public LiveData<List<HistoryGroup>> getHistory() {
        // No filter is applied, so every HistoryDate row is read.
        q1.g0_2 _statement = q1.g0_2.c(0, "SELECT * FROM HistoryDate");
        return this.database.e.b(new String[]{"HistoryItem", "HistoryDate"}, true, new HistoryGroupsQuery(this, _statement));
    }

    // Fills each date's list with its history items; more than 999 keys are queried in batches of 999.
    public void loadItems(LongSparseArray<ArrayList<HistoryItem>> _map) {
        // An empty map returns at once, with no query.
        if (_map.size() != 0) {
            // Above 999 keys the map is split into chunks of 999, each copied into a fresh map and
            // loaded by a recursive call. For example, 2500 keys give chunks of 999, 999 and 502,
            // while exactly 1998 keys give two chunks and skip the call after the loop because
            // _limit is back to 0.
            if (_map.size() > 999) {
                LongSparseArray<ArrayList<HistoryItem>> _tmpInnerMap = new LongSparseArray<>(999);
                int _mapIndex = _map.size();
                int i = 0;
                int _limit = 0;
                while (i < _mapIndex) {
                    // The chunk holds the same list objects as _map, so items added by the
                    // recursive call land in the caller's lists.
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
            // Columns are named in a fixed order so the reads below can use positions 0 to 10
            // instead of names.
            StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`start_time`,`end_time`,`name`,`calories`,`duration`,`dateId`,`start`,`passed`,`program_id`,`day_index` FROM `HistoryItem` WHERE `dateId` IN (");
            int _mapIndex2 = _map.size();
            // appendPlaceholders adds one ? per key, separated by commas, so three keys produce IN
            // (?,?,?).
            StringUtil.appendPlaceholders(_stringBuilder, _mapIndex2);
            _stringBuilder.append(")");
            // The argument count equals the key count, at most 999 here because larger maps were
            // split above.
            q1.g0_2 _stmt = q1.g0_2.c(0 + _mapIndex2, _stringBuilder.toString());
            // Arguments are numbered from 1, in the map's key order.
            int i = 1;
            for (int i2 = 0; i2 < _map.size(); i2++) {
                _stmt.y(i, _map.keyAt(i2));
                i++;
            }
            Cursor _cursor = s1.c_2.b(this.database, _stmt, false);
            try {
                int _itemKeyIndex = s1.b_2.a(_cursor, "dateId");
                // On -1 the method returns without adding any items; the finally still closes the
                // cursor.
                if (_itemKeyIndex == -1) {
                    return;
                }
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_itemKeyIndex)) {
                        // Rows whose dateId has no list in the map are skipped.
                        ArrayList<HistoryItem> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex), null);
                        if (_tmpRelation != null) {
                            String _tmp;
                            HistoryItem _item1 = new HistoryItem();
                            // Position 0 is id, 1 is start_time, and so on through 10 for
                            // day_index, following the SELECT list above.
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
                            // Nonzero means true, so 0 is false and 1 is true.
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
