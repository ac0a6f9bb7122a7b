package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import com.talnotec.increase.height.heightincrease.model.MealFavorite;

public final class MealFavoriteDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public String createQuery() {
        return "DELETE FROM `MealFavorite` WHERE `name` = ?";
    }

    public MealFavoriteDeletionAdapter(RecipeDatabase __db) {
        super(__db);
    }

    public void bind(SupportSQLiteStatement stmt, Object obj) {
        String name = ((MealFavorite) obj).name;
        // A null name binds NULL, and "= NULL" matches no row in SQL, so nothing is deleted.
        if (name == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, name);
        }
    }
}
