package app.data;

import androidx.room.SharedSQLiteStatement;

import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

/**
 * Deletes every HistoryItem row and leaves HistoryDate rows untouched.
 */
public final class ClearHistoryItemsStatement extends SharedSQLiteStatement {
    public ClearHistoryItemsStatement(HistoryDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM HistoryItem";
    }
}
