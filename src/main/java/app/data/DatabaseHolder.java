package app.data;

import android.app.Application;

import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;
import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

public final class DatabaseHolder {
    public AppDao dao;
    public DatabaseHolder(Application application) {
        // Double-checked lazy creation of the shared RecipeDatabase. Any other code that sets
        // INSTANCE must lock on HistoryDatabase.class too.
        if (RecipeDatabase.INSTANCE == null) {
            synchronized (HistoryDatabase.class) {
                if (RecipeDatabase.INSTANCE == null) {
                    q1.e0_2.a_2 builder = q1.b0_2.a(application.getApplicationContext(), RecipeDatabase.class,
                            "recipe_database");
                    builder.a(RecipeDatabase.MIGRATION);
                    RecipeDatabase.INSTANCE = (RecipeDatabase) builder.b();
                }
            }
        }
        dao = RecipeDatabase.INSTANCE.recipeDao();
    }

}
