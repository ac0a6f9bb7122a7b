/*
 * Opens the database file with no cursor factory. onCreate and onUpgrade do nothing, so all tables
 * come from the file that WorkoutDatabase copies from the assets.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class WorkoutOpenHelper extends SQLiteOpenHelper {
    public WorkoutOpenHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override public final void onCreate(SQLiteDatabase db) {

    }

    @Override public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
