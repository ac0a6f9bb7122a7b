package app.data;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import model.FoodItem;

import model.ServingSize;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Turns each result row into a FoodItem. No rows gives an empty list.
 */
public final class RecipeListAllQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final MealDaoImpl dao;

    public RecipeListAllQuery(MealDaoImpl mealDaoImpl, RoomSQLiteQuery statement) {
        this.dao = mealDaoImpl;
        this.query = statement;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() throws Exception {
        RoomSQLiteQuery statement = this.query;
        Cursor cursor = DBUtil.query(this.dao.database, statement, false);
        try {
            // Each column position is found once here, then used for all rows.
            int servingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "servings");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int scaleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scale");
            int defaultServingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "defaultServingIndex");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int brandNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brandName");
            // Initial capacity equals the row count.
            ArrayList list = new ArrayList(cursor.getCount());
            while (true) {
                // Declared inside the loop so a NULL brandName stays null and does not carry the
                // previous row's value.
                String brandName = null;
                if (cursor.moveToNext()) {
                    FoodItem foodItem = new FoodItem();
                    foodItem.servings = ServingSize.toServings(cursor.isNull(servingsIndex) ? null : cursor.getString(servingsIndex));
                    // Zero is false; every other value is true.
                    foodItem.isFavorite = cursor.getInt(favoriteIndex) != 0;
                    // Read without a NULL check, as is defaultServingIndex; nullable text and id
                    // columns are checked first.
                    foodItem.scale = cursor.getFloat(scaleIndex);
                    foodItem.defaultServingIndex = cursor.getInt(defaultServingColumn);
                    foodItem.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                    foodItem.setUrl(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex));
                    foodItem.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                    foodItem.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                    foodItem.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                    if (!cursor.isNull(brandNameIndex)) {
                        brandName = cursor.getString(brandNameIndex);
                    }
                    foodItem.setBrandName(brandName);
                    list.add(foodItem);
                } else {
                    return list;
                }
            }
        } finally {
            cursor.close();
        }
    }
}
