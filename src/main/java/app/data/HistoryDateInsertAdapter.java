package app.data;

import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.HistoryDate;

public final class HistoryDateInsertAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // OR IGNORE: a date that conflicts with a uniqueness constraint is skipped without raising
        // an error.
        return "INSERT OR IGNORE INTO `HistoryDate` (`date`) VALUES (?)";
    }

    public HistoryDateInsertAdapter(HistoryDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((HistoryDate) value).date);
    }
}
