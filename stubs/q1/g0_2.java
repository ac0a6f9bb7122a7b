// Stands in for androidx.room.RoomSQLiteQuery (Room 2.2.5) under the R8 name q1.g0_2 that the
// app's DAOs call: holds a query taken from Room's pool and hands acquire, the bindings and
// release on to it.
package q1;

import androidx.room.RoomSQLiteQuery;

public final class g0_2 {
    public final RoomSQLiteQuery query;

    private g0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static g0_2 c(int argumentCount, String sql) {
        return new g0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void d() {
        query.release();
    }

    public void y(int index, long value) {
        query.bindLong(index, value);
    }

    public void Q(int index) {
        query.bindNull(index);
    }
}
