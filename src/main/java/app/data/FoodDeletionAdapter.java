package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.FoodItem;

public final class FoodDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public String createQuery() {
        return "DELETE FROM `Food` WHERE `id` = ?";
    }

    public FoodDeletionAdapter(RecipeDatabase __db) {
        super(__db);
    }

    public void bind(SupportSQLiteStatement stmt, Object obj) {
        FoodItem value = (FoodItem) obj;
        // A null id binds NULL, and "= NULL" matches no row in SQL, so nothing is deleted.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId().longValue());
        }
    }
}
