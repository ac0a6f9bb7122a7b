/*
 * Prepares the my_workout.db workout database and reads custom workout plans from it. The
 * constructor copies a bundled asset file into the app's databases directory when no file exists
 * there yet, then opens it for writing through NutritionDbHelper at version 22, so an older file
 * goes through that helper's upgrade step. getCustomWorkouts relies on the database field the
 * constructor opened.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talnotec.increase.height.heightincrease.model.Plan;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class WorkoutDatabase2 {
    public static WorkoutDatabase2 instance;
    /**
     * Static but assigned in the constructor, so it holds my_workout.db only after the first
     * instance is built.
     */
    public static String DATABASE_NAME;
    public Context context;
    public String databasePath;
    public SQLiteDatabase database;
    public String databasesDir;
    public NutritionDbHelper helper;
    public String packageName;
    public int version;

    public WorkoutDatabase2(Context context) {
        this.context = context;
        DATABASE_NAME = "my_workout.db";
        this.packageName = context.getPackageName();
        this.databasesDir = context.getDatabasePath(DATABASE_NAME).getParent();
        this.databasePath = this.databasesDir + "/" + DATABASE_NAME;
        this.version = 22;
        String name = DATABASE_NAME;
        // On first run, copy the bundled database out of the assets
        if (!new File(this.databasesDir + "/" + name).exists()) {
            try (InputStream input = this.context.getAssets().open(DATABASE_NAME)) {
                File file = new File(this.databasesDir);
                if (!file.exists()) {
                    file.mkdir();
                }
                try (FileOutputStream fileOutputStream = new FileOutputStream(this.databasePath)) {
                // The asset is copied in 1024-byte chunks until read returns 0 or less.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = input.read(buffer);
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                input.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the partly written file is deleted, so the existence check fails
                // again and the next construction retries the copy.
                new File(this.databasePath).delete();
            }
        }
        this.helper = new NutritionDbHelper(this.context, DATABASE_NAME, this.version);
        new SimpleDateFormat("dd/MMMM/yyyy", Locale.getDefault());
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit();
        this.database = this.helper.getWritableDatabase();
    }

    public final ArrayList getCustomWorkouts() {
        ArrayList list = new ArrayList();
        try {
            SQLiteDatabase db = this.database;
            // Only rows with type 3 are read, and of those only plans whose plan text contains
            // custom_plan_ are kept, each set to type 3 with level and position 0.
            Cursor cursor = db.rawQuery("select * from my_workout where type = " + 3, (String[]) null);
            try {
            if (cursor.moveToFirst()) {
                do {
                    Plan plan = new Plan();
                    plan.name = cursor.getString(cursor.getColumnIndex("name"));
                    plan.time = cursor.getString(cursor.getColumnIndex("time"));
                    plan.plan = cursor.getString(cursor.getColumnIndex("plan"));
                    if (plan.plan.contains("custom_plan_")) {
                        plan.id = cursor.getInt(cursor.getColumnIndex("id"));
                        plan.total = cursor.getInt(cursor.getColumnIndex("total"));
                        plan.image = cursor.getString(cursor.getColumnIndex("image"));
                        plan.type = 3;
                        plan.level = 0;
                        plan.position = 0;
                        list.add(plan);
                    }
                } while (cursor.moveToNext());
            }
            } finally {
            cursor.close();
            }
        } catch (Exception e) {
            // An exception during the query or at any row ends the scan; the plans collected so
            // far are returned rather than an error.
            e.printStackTrace();
        }
        return list;
    }
}
