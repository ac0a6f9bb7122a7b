/*
 * Turns the held query's rows into a list of HistoryGroup objects, one for each row, each holding
 * that row's date and the items gathered for it. The cursor is walked twice: first to map every
 * distinct non-null date to an empty list, which is passed to the dao's loadItems, then again to
 * build the groups from the lists under those keys. The work runs between the database's c() and
 * i() calls, and l() is called only once the list is built without an exception.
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

public final class HistoryGroupsQuery implements Callable {
    public final g0_2 query;
    public final HistoryDaoImpl dao;

    public HistoryGroupsQuery(HistoryDaoImpl historyDaoImpl, g0_2 statement) {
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
                // Only the first occurrence of a date creates a list; NULL dates are skipped here
                // and never become keys.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(dateIndex)) {
                        long date = cursor.getLong(dateIndex);
                        if (itemsByDate.get(date, null) == null) {
                            itemsByDate.put(date, new ArrayList<>());
                        }
                    }
                }
                // Without this rewind the second loop would find the cursor already past the end
                // and return an empty list.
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
                        items = itemsByDate.get(cursor.getLong(dateIndex), null);
                    } else {
                        items = null;
                    }
                    // A NULL date, or a date with no list after loadItems, still yields a group,
                    // with an empty list of items.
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
