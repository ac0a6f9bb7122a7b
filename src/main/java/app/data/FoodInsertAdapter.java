package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.ServingSize;
import model.FoodItem;

public final class FoodInsertAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // OR REPLACE: a row that conflicts on a unique or primary key is deleted and the new one
        // inserted, so saving the same id again overwrites it.
        return "INSERT OR REPLACE INTO `Food` (`servings`,`isFavorite`,`scale`,`defaultServingIndex`,`name`,`url`,`type`,`id`,`description`,`brandName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public FoodInsertAdapter(RecipeDatabase __db) {
        super(__db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object obj) {
        // Parameter positions 1 to 10 follow the column list in b(); reordering one without the
        // other puts values in the wrong columns.
        FoodItem value = (FoodItem) obj;
        // servings is stored as the string from ServingSize.fromServings, and null becomes SQL
        // NULL.
        String _tmp = ServingSize.fromServings(value.servings);
        if (_tmp == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, _tmp);
        }
        // isFavorite is stored as 1 or 0.
        stmt.bindLong(2, value.isFavorite ? 1 : 0);
        stmt.bindDouble(3, value.scale);
        stmt.bindLong(4, (long) value.defaultServingIndex);
        if (value.getName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getName());
        }
        if (value.getUrl() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getUrl());
        }
        if (value.getType() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getType());
        }
        if (value.getId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindLong(8, value.getId().longValue());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getDescription());
        }
        if (value.getBrandName() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getBrandName());
        }
    }
}
