/*
 * Gives app-wide access to a SQLite file named workout.db that ships in the assets. The
 * constructor derives its paths and runs session, which copies the asset in when the file is
 * missing or the stored db_version differs from dbVersion. Only after that does it open the file
 * through WorkoutOpenHelper, whose empty callbacks leave the schema to the copied file. The
 * reminder methods read and write the reminder table through that one writable handle.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import model.ReminderItem;

public final class WorkoutDatabase {
    /**
     * Set by the first getInstance call; later calls return it and ignore their context.
     */
    public static WorkoutDatabase instance;

    public WorkoutOpenHelper openHelper;
    public String dbName;
    public String dbPath;
    public String packageName;
    public String dbDirectory;
    public int dbVersion;
    public SQLiteDatabase database;
    public Context context;

    public WorkoutDatabase(Context context) {
        this.context = context;

        this.dbName = "workout.db";
        packageName = context.getPackageName();
        dbDirectory = context.getDatabasePath(dbName).getParent();
        dbPath = dbDirectory + "/" + dbName;
        // Used both as the helper's version and as the value compared with the db_version
        // preference, so raising it makes the next construction delete and recopy the file.
        dbVersion = 20;

        // This must come before opening: getWritableDatabase would otherwise create an empty file
        // at dbPath, databaseExists would then be true, and the asset would never be copied.
        session();

        this.openHelper = new WorkoutOpenHelper(this.context, this.dbName, this.dbVersion);

        new SimpleDateFormat("dd/MMMM/yyyy", Locale.getDefault());
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit();

        database = openHelper.getWritableDatabase();
    }

    public static WorkoutDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new WorkoutDatabase(context);
        }
        return instance;
    }

    public final int insertReminder(ReminderItem reminder) {
        ContentValues item = new ContentValues();
        item.put("time", reminder.time);
        item.put("active", reminder.active);
        item.put("repeat", reminder.repeatDays);
        // SQLiteDatabase.insert returns the new row ID, or -1 when the insert fails; the value is
        // narrowed to int here.
        return (int) database.insert("reminder", null, item);
    }

    public final void updateActive(int id, int active) {
        ContentValues item = new ContentValues();
        item.put("active", active);
        database.update("reminder", item, "id = " + id, null);
    }

    public final void updateReminder(ReminderItem reminder) {
        ContentValues item = new ContentValues();
        item.put("time", reminder.time);
        item.put("active", reminder.active);
        item.put("repeat", reminder.repeatDays);
        database.update("reminder", item, "id = " + reminder.id, null);
    }

    /**
     * An empty table gives an empty list because moveToFirst returns false; any exception is
     * printed and the rows read so far are returned.
     */
    public final ArrayList getReminders() {
        ReminderItem item;
        ArrayList reminders = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("select * from reminder ", null);
            if (cursor.moveToFirst()) {
                do {
                    item = new ReminderItem();
                    item.id = cursor.getInt(cursor.getColumnIndex("id"));
                    item.time = cursor.getString(cursor.getColumnIndex("time"));
                    item.repeatDays = cursor.getInt(cursor.getColumnIndex("repeat"));
                    item.active = cursor.getInt(cursor.getColumnIndex("active"));

                    reminders.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return reminders;
    }

    // Copies the bundled database from the assets when it is missing or outdated
    private void session() {
        SharedPreferences preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        // db_version defaults to 1 when it was never stored, so an existing file with no stored
        // version differs from 20 and is deleted. If the delete fails, the file still exists, so
        // the copy below is skipped and the old file stays in use.
        if (databaseExists(dbName) &&
                preferences.getInt("db_version", 1) != dbVersion) {
            if (!new File(dbPath).delete()) {
                Toast.makeText(context, "Can't delete", Toast.LENGTH_SHORT).show();
            }
        }

        if (!databaseExists(dbName)) {
            try {
                InputStream input = context.getAssets().open(dbName);
                File newdir = new File(dbDirectory);
                if (!newdir.exists()) {
                    newdir.mkdir();
                }
                OutputStream output = new FileOutputStream(dbPath);
                byte[] buffer = new byte[1024];
                while (true) {
                    // read returns -1 at the end of the asset, which ends the loop.
                    int length = input.read(buffer);
                    if (length > 0) {
                        output.write(buffer, 0, length);
                    } else {
                        break;
                    }
                }
                output.flush();
                output.close();
                input.close();
                // db_version is saved only after the copy completes.
                SharedPreferences.Editor dbPref = preferences.edit();
                dbPref.putInt("db_version", dbVersion);
                dbPref.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean databaseExists(String str) {
        return new File(dbDirectory, str).exists();
    }

}
