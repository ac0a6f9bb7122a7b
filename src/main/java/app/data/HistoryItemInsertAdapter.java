/*
 * Supplies the insert statement text for HistoryItem rows and binds one item's eleven fields into
 * a statement, with positions matching the column list.
 */
package app.data;

import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

import com.talnotec.increase.height.heightincrease.model.HistoryItem;

import q1.l_2;
import u1.f_2;

public final class HistoryItemInsertAdapter extends l_2 {
    public HistoryItemInsertAdapter(HistoryDatabase historyDatabase) {
        super(historyDatabase);
    }

    @Override
    public final String b() {
        // nullif turns an id of 0 into NULL before it reaches the id column; OR REPLACE makes a
        // row that conflicts on a unique key replace the stored one.
        return "INSERT OR REPLACE INTO `HistoryItem` (`id`,`start_time`,`end_time`,`name`,`calories`,`duration`,`dateId`,`start`,`passed`,`program_id`,`day_index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object obj) {
        HistoryItem historyItem = (HistoryItem) obj;
        statement.y(1, historyItem.id);
        statement.y(2, historyItem.startTime);
        statement.y(3, historyItem.endTime);
        String name = historyItem.name;
        // name and start may be null, so each is checked before binding; the other fields go in
        // directly.
        if (name == null) {
            statement.Q(4);
        } else {
            statement.o(4, name);
        }
        statement.y(5, historyItem.getCalories());
        statement.y(6, historyItem.getDuration());
        statement.y(7, historyItem.dateId);
        String start = historyItem.start;
        if (start == null) {
            statement.Q(8);
        } else {
            statement.o(8, start);
        }
        // passed is stored as 1 for true and 0 for false.
        statement.y(9, (long) (historyItem.passed ? 1 : 0));
        statement.y(10, historyItem.programId);
        statement.y(11, historyItem.dayIndex);
    }
}
