// Stands in for androidx.room.SharedSQLiteStatement (Room 2.2.5) under the R8 name q1.k0_2 that
// the app's statements extend: b() gives the SQL, a() and c() take and hand back the shared
// statement through the real class.
package q1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import u1.f_2;

public abstract class k0_2 extends SharedSQLiteStatement {
    public k0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public f_2 a() {
        return new f_2(acquire());
    }

    public void c(f_2 statement) {
        release(statement.statement);
    }
}
