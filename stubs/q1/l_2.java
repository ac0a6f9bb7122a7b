// Stands in for androidx.room.EntityInsertionAdapter (Room 2.2.5) under the R8 name q1.l_2 that
// the app's insert adapters extend: b() gives the SQL, d() binds one entity, and a(), c() and e()
// hand acquire, release and insert on to the real class.
package q1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import u1.f_2;

public abstract class l_2 extends EntityInsertionAdapter<Object> {
    public l_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(f_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        d(new f_2(statement), entity);
    }

    public f_2 a() {
        return new f_2(acquire());
    }

    public void c(f_2 statement) {
        release(statement.statement);
    }

    public void e(Object entity) {
        insert(entity);
    }
}
