/*
 * Builds the shared RecipeDatabase on first use, named recipe_database and with MIGRATION_1_2
 * added, under a lock with a second null check inside it.
 */
package app.data;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;
import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

public final class DatabaseHolder {
    public AppDao dao;
    public DatabaseHolder(Application application) {
        if (RecipeDatabase.INSTANCE == null) {
            synchronized (HistoryDatabase.class) {
                if (RecipeDatabase.INSTANCE == null) {
                    RoomDatabase.Builder<RecipeDatabase> builder = Room.databaseBuilder(application.getApplicationContext(), RecipeDatabase.class,
                            "recipe_database");
                    builder.addMigrations(RecipeDatabase.MIGRATION_1_2);
                    RecipeDatabase.INSTANCE = (RecipeDatabase) builder.build();
                }
            }
        }
        // This runs on every construction, including when the instance already existed.
        dao = RecipeDatabase.INSTANCE.recipeDao();
    }

}
