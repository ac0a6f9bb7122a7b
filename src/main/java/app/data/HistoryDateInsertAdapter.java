/*
 * Inserts a HistoryDate's date into the HistoryDate table with INSERT OR IGNORE, so a row that
 * breaks a unique constraint is silently skipped rather than raising an error.
 */
package app.data;

import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;


import model.HistoryDate;

public final class HistoryDateInsertAdapter extends q1.l_2 {
    @Override
    public String b() {
        return "INSERT OR IGNORE INTO `HistoryDate` (`date`) VALUES (?)";
    }

    public HistoryDateInsertAdapter(HistoryDatabase database) {
        super(database);
    }

    @Override
    public void d(u1.f_2 statement, Object value) {
        statement.y(1, ((HistoryDate) value).date);
    }
}
