package app.data;

import androidx.room.SharedSQLiteStatement;

import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

public final class ClearHistoryDatesStatement extends SharedSQLiteStatement {
    public ClearHistoryDatesStatement(HistoryDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM HistoryDate";
    }
}
