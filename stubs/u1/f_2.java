// Stands in for androidx.sqlite.db.SupportSQLiteStatement (sqlite 2.1.0) under the R8 name u1.f_2
// that the app's DAOs and adapters call: holds the statement Room compiled and hands the bindings
// and executions on to it.
package u1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void y(int index, long value) {
        statement.bindLong(index, value);
    }

    public void N(double value, int index) {
        statement.bindDouble(index, value);
    }

    public void o(int index, String value) {
        statement.bindString(index, value);
    }

    public void Q(int index) {
        statement.bindNull(index);
    }

    public int s() {
        return statement.executeUpdateDelete();
    }

    public long j0() {
        return statement.executeInsert();
    }
}
