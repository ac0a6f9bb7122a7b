// Stands in for androidx.room.util.DBUtil (Room 2.2.5) under the R8 name s1.c_2 that the app's
// DAOs and database classes call: query and dropFtsSyncTriggers, handed on to the real class.
package s1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import q1.g0_2;

public final class c_2 {
    public static void a(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    public static Cursor b(RoomDatabase db, g0_2 query, boolean maybeCopy) {
        return DBUtil.query(db, query.query, maybeCopy);
    }
}
