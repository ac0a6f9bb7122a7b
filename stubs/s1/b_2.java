// Stands in for androidx.room.util.CursorUtil (Room 2.2.5) under the R8 name s1.b_2 that the app's
// DAOs call: the two column lookups, handed on to the real class.
package s1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
