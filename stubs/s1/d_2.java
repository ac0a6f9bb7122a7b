// Stands in for androidx.room.util.TableInfo (Room 2.2.5) under the R8 name s1.d_2, and its
// Column as d_2.a_2, as the app's database classes call them to check the schema: each holds the
// real TableInfo or Column and hands comparison and text on to it.
package s1;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class d_2 {
    private final TableInfo info;

    public d_2(String name, Map<String, a_2> columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new TableInfo(name, realColumns, foreignKeys, indices);
    }

    private d_2(TableInfo info) {
        this.info = info;
    }

    public static d_2 a(SupportSQLiteDatabase database, String tableName) {
        return new d_2(TableInfo.read(database, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && info.equals(((d_2) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a_2 {
        final TableInfo.Column column;

        public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}
