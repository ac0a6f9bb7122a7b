/*
 * Runs the held query and returns one HistoryGroup per result row, pairing each row's date with
 * the list of items kept under that date. The cursor is read twice: a first pass gathers the
 * distinct non-null dates as keys of a map holding empty lists, the dao's loadItems receives that
 * map, and the second pass builds the groups. All of this sits between the database's c() and i()
 * calls, and l() runs only after the list is complete.
 */
package app.data;

import android.database.Cursor;

import model.HistoryDate;
import model.HistoryGroup;
import com.talnotec.increase.height.heightincrease.model.HistoryItem;

import androidx.collection.LongSparseArray;
import q1.e0_2;
import q1.g0_2;
import s1.b_2;
import s1.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HistoryGroupsListQuery implements Callable {
    public final g0_2 query;
    public final HistoryDaoImpl dao;

    public HistoryGroupsListQuery(HistoryDaoImpl historyDaoImpl, g0_2 statement) {
        this.dao = historyDaoImpl;
        this.query = statement;
    }

    @Override
    public final void finalize() {
        this.query.d();
    }

    @Override
    public final Object call() throws Exception {
        HistoryDaoImpl historyDaoImpl = this.dao;
        e0_2 database = historyDaoImpl.database;
        database.c();
        try {
            Cursor cursor = c_2.b(historyDaoImpl.database, this.query, true);
            try {
                int dateIndex = b_2.b(cursor, "date");
                LongSparseArray<ArrayList<HistoryItem>> itemsByDate = new LongSparseArray<>();
                // Duplicate dates keep their first list, so rows dated 5, 5 and 7 produce the keys
                // 5 and 7 only.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(dateIndex)) {
                        long date = cursor.getLong(dateIndex);
                        if (itemsByDate.get(date, null) == null) {
                            itemsByDate.put(date, new ArrayList<>());
                        }
                    }
                }
                // The first pass left the cursor past the last row; resetting to -1 makes the next
                // moveToNext start at row 0.
                cursor.moveToPosition(-1);
                historyDaoImpl.loadItems(itemsByDate);
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    HistoryDate historyDate;
                    if (!cursor.isNull(dateIndex)) {
                        historyDate = new HistoryDate(cursor.getLong(dateIndex));
                    } else {
                        historyDate = null;
                    }
                    ArrayList items;
                    if (!cursor.isNull(dateIndex)) {
                        // Rows sharing a date get the same list object, so in the 5, 5, 7 example
                        // the first two groups share one list.
                        items = itemsByDate.get(cursor.getLong(dateIndex), null);
                    } else {
                        items = null;
                    }
                    if (items == null) {
                        items = new ArrayList();
                    }
                    HistoryGroup historyGroup = new HistoryGroup();
                    historyGroup.date = historyDate;
                    historyGroup.items = items;
                    list.add(historyGroup);
                }
                historyDaoImpl.database.l();
                return list;
            } finally {
                cursor.close();
            }
        } finally {
            database.i();
        }
    }
}
