package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.Converters;
import com.talnotec.increase.height.heightincrease.model.Meal;

public final class MealInsertAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // OR REPLACE: a conflicting row is removed and this one is inserted in its place.
        return "INSERT OR REPLACE INTO `Meal` (`date`,`rep`,`foodList`,`time`,`energy`,`descriptions`,`isReminder`) VALUES (?,?,?,?,?,?,?)";
    }

    public MealInsertAdapter(RecipeDatabase __db) {
        super(__db);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object obj) {
        Meal value = (Meal) obj;
        // Positions 1 to 7 follow the column list in b(). foodList is stored as the string from
        // Converters.fromFoodList, and isReminder as 1 or 0.
        stmt.bindLong(1, value.date);
        stmt.bindLong(2, (long) value.rep);
        String _tmp = Converters.fromFoodList(value.foodList);
        if (_tmp == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp);
        }
        if (value.time == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.time);
        }
        stmt.bindDouble(5, value.energy);
        if (value.descriptions == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.descriptions);
        }
        stmt.bindLong(7, value.isReminder ? 1 : 0);
    }
}
