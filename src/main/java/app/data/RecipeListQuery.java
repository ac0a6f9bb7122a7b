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
 * Maps every row to a FoodItem. An empty result gives an empty list, not an error.
 */
public final class RecipeListQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final MealDaoImpl dao;

    public RecipeListQuery(MealDaoImpl mealDaoImpl, RoomSQLiteQuery statement) {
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
            // Column positions are resolved once before the loop and used for every row.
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
            // Sized from getCount so the list does not grow while it fills.
            ArrayList list = new ArrayList(cursor.getCount());
            while (true) {
                // Reset on each pass so a NULL brandName never carries over from the previous row.
                String brandName = null;
                if (cursor.moveToNext()) {
                    FoodItem foodItem = new FoodItem();
                    foodItem.servings = ServingSize.toServings(cursor.isNull(servingsIndex) ? null : cursor.getString(servingsIndex));
                    // Nonzero means favorite.
                    foodItem.isFavorite = cursor.getInt(favoriteIndex) != 0;
                    // scale and defaultServingIndex have no NULL check; the text and id columns
                    // do.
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
