package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.Converters;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;

public final class MealFavoriteInsertAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // OR ABORT: a row that conflicts on a uniqueness constraint makes the insert fail with an
        // error and undoes that statement's changes.
        return "INSERT OR ABORT INTO `MealFavorite` (`name`,`descriptions`,`energy`,`foodList`) VALUES (?,?,?,?)";
    }

    public MealFavoriteInsertAdapter(RecipeDatabase __db) {
        super(__db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object obj) {
        // Positions 1 to 4 follow the column list in b(); foodList is stored as the
        // Converters.fromFoodList string, and null becomes NULL.
        MealFavorite value = (MealFavorite) obj;
        if (value.name == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.name);
        }
        if (value.descriptions == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.descriptions);
        }
        stmt.bindDouble(3, value.energy);
        String _tmp = Converters.fromFoodList(value.foods);
        if (_tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp);
        }
    }
}
