// Stands in for androidx.room.EntityDeletionOrUpdateAdapter (Room 2.2.5) under the R8 name q1.k_2
// that the app's delete and update adapters extend: b() gives the SQL, d() binds one entity, and
// a() and c() hand acquire and release on to the real class.
package q1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import u1.f_2;

public abstract class k_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public k_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(f_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d(new f_2(statement), entity);
    }

    public f_2 a() {
        return new f_2(acquire());
    }

    public void c(f_2 statement) {
        release(statement.statement);
    }
}
