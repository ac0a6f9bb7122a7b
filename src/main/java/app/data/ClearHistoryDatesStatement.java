/*
 * Holds the SQL that empties the HistoryDate table; HistoryDaoImpl.deleteAll executes it and
 * leaves HistoryItem rows in place.
 */
package app.data;


import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

public final class ClearHistoryDatesStatement extends q1.k0_2 {
    public ClearHistoryDatesStatement(HistoryDatabase __db) {
        super(__db);
    }

    @Override
    public String b() {
        return "DELETE FROM HistoryDate";
    }
}
