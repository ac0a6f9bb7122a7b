/*
 * Holds the SQL that empties the HistoryItem table; HistoryDaoImpl.clear executes it and leaves
 * HistoryDate rows in place.
 */
package app.data;


import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

public final class ClearHistoryItemsStatement extends q1.k0_2 {
    public ClearHistoryItemsStatement(HistoryDatabase __db) {
        super(__db);
    }

    @Override
    public String b() {
        return "DELETE FROM HistoryItem";
    }
}
