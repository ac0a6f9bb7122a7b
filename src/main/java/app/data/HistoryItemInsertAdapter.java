package app.data;

import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

import com.talnotec.increase.height.heightincrease.model.HistoryItem;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryItemInsertAdapter extends EntityInsertionAdapter {
    public HistoryItemInsertAdapter(HistoryDatabase historyDatabase) {
        super(historyDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif stores an id of 0 as NULL. With OR REPLACE, a row that clashes on a unique key
        // replaces the stored one.
        return "INSERT OR REPLACE INTO `HistoryItem` (`id`,`start_time`,`end_time`,`name`,`calories`,`duration`,`dateId`,`start`,`passed`,`program_id`,`day_index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        HistoryItem historyItem = (HistoryItem) obj;
        statement.bindLong(1, historyItem.id);
        statement.bindLong(2, historyItem.startTime);
        statement.bindLong(3, historyItem.endTime);
        String name = historyItem.name;
        // A null string goes through Q. name and start are the only bindings checked for null
        // here.
        if (name == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, name);
        }
        statement.bindLong(5, historyItem.getCalories());
        statement.bindLong(6, historyItem.getDuration());
        statement.bindLong(7, historyItem.dateId);
        String start = historyItem.start;
        if (start == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, start);
        }
        // passed is stored as 1 or 0.
        statement.bindLong(9, (long) (historyItem.passed ? 1 : 0));
        statement.bindLong(10, historyItem.programId);
        statement.bindLong(11, historyItem.dayIndex);
    }
}
