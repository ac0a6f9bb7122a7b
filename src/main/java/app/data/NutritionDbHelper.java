/*
 * Opens a named SQLite database at a given version; creating a new file does nothing, while
 * upgrading from version 21 adds the nutrition_history table, and every upgrade path writes a log
 * line.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class NutritionDbHelper extends SQLiteOpenHelper {

    public NutritionDbHelper(Context context, String name, int version) {
        super(context, name, (SQLiteDatabase.CursorFactory) null, version);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        String str = "unknown oldVersion";
        // From 21 two lines are logged, 21 to 22 then 22 to 23; from 22 only the second; any other
        // old version logs unknown oldVersion.
        if (oldVersion != 21) {
            if (oldVersion == 22) {
                str = "22 to 23";
            }
        } else {
            database.execSQL("CREATE TABLE IF NOT EXISTS nutrition_history (id INTEGER PRIMARY KEY AUTOINCREMENT, date INTERGER NOT NULL,nutrition_plan TEXT,status INTEGER)");
            str = "22 to 23";
            Log.d("HEHE", "21 to 22");
        }
        Log.d("HEHE", str);
    }
}
