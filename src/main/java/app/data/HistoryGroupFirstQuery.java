/*
 * Runs the held query and returns a HistoryGroup for the first row only, or null when there are no
 * rows. The cursor is read twice: a first pass collects the distinct non-null dates as keys of a
 * map of empty lists, the dao's loadItems is given that map, and the group is then built from the
 * first row and the list found under its date. Everything happens between the database's c() and
 * i() calls, with l() reached only when the work completes without throwing.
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

public final class HistoryGroupFirstQuery implements Callable {
    public final g0_2 query;
    public final HistoryDaoImpl dao;

    public HistoryGroupFirstQuery(HistoryDaoImpl historyDaoImpl, g0_2 statement) {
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
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(dateIndex)) {
                        long date = cursor.getLong(dateIndex);
                        if (itemsByDate.get(date, null) == null) {
                            itemsByDate.put(date, new ArrayList<>());
                        }
                    }
                }
                // Rewinding to -1 is needed because the first pass left the cursor after the last
                // row; moveToFirst below then reads row 0 again.
                cursor.moveToPosition(-1);
                historyDaoImpl.loadItems(itemsByDate);
                HistoryGroup historyGroup = null;
                if (cursor.moveToFirst()) {
                    HistoryDate historyDate;
                    if (!cursor.isNull(dateIndex)) {
                        historyDate = new HistoryDate(cursor.getLong(dateIndex));
                    } else {
                        historyDate = null;
                    }
                    ArrayList items;
                    // A row with a NULL date gets a null date and a new empty list; if loadItems
                    // left no list under a date, an empty one is made as well.
                    if (!cursor.isNull(dateIndex)) {
                        items = itemsByDate.get(cursor.getLong(dateIndex), null);
                    } else {
                        items = null;
                    }
                    if (items == null) {
                        items = new ArrayList();
                    }
                    historyGroup = new HistoryGroup();
                    historyGroup.date = historyDate;
                    historyGroup.items = items;
                }
                historyDaoImpl.database.l();
                return historyGroup;
            } finally {
                cursor.close();
            }
        } finally {
            database.i();
        }
    }
}
