package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.Converters;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;

public final class MealFavoriteUpdater extends EntityDeletionOrUpdateAdapter {
    public MealFavoriteUpdater(RecipeDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint conflict and undoes its own changes. Index
        // 5 is the WHERE key and also comes from name, so a row is matched by name and cannot be
        // renamed here.
        return "UPDATE OR ABORT `MealFavorite` SET `name` = ?,`descriptions` = ?,`energy` = ?,`foodList` = ? WHERE `name` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        MealFavorite mealFavorite = (MealFavorite) item;
        if (mealFavorite.name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, mealFavorite.name);
        }
        if (mealFavorite.descriptions == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, mealFavorite.descriptions);
        }
        statement.bindDouble(3, mealFavorite.energy);
        String simpleFoodItemListSerialized = Converters.fromFoodList(mealFavorite.foods);
        if (simpleFoodItemListSerialized == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, simpleFoodItemListSerialized);
        }
        if (mealFavorite.name == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, mealFavorite.name);
        }
    }
}
