/*
 * Reads the first row of the held query on the meal dao's database into one FoodItem and throws
 * EmptyResultSetException when there is no row, so a caller never receives null. Column positions
 * are found from their names before the cursor moves, the servings string goes through
 * ServingSize.toServings, and the cursor is closed in a finally block on success and on the throw.
 */
package app.data;

import androidx.room.EmptyResultSetException;
import q1.g0_2;

import android.database.Cursor;

import model.FoodItem;

import model.ServingSize;

import s1.c_2;
import s1.b_2;

import java.util.concurrent.Callable;

public final class RecipeQuery implements Callable {
    public final g0_2 query;
    public final MealDaoImpl dao;

    public RecipeQuery(MealDaoImpl mealDaoImpl, g0_2 statement) {
        this.dao = mealDaoImpl;
        this.query = statement;
    }

    @Override
    public final void finalize() {
        this.query.d();
    }

    @Override
    public final Object call() throws Exception {
        Object result;
        g0_2 statement = this.query;
        Cursor cursor = c_2.b(this.dao.database, statement, false);
        try {
            int servingsIndex = b_2.b(cursor, "servings");
            int favoriteIndex = b_2.b(cursor, "isFavorite");
            int scaleIndex = b_2.b(cursor, "scale");
            int defaultServingColumn = b_2.b(cursor, "defaultServingIndex");
            int nameIndex = b_2.b(cursor, "name");
            int urlIndex = b_2.b(cursor, "url");
            int typeIndex = b_2.b(cursor, "type");
            int idIndex = b_2.b(cursor, "id");
            int descriptionIndex = b_2.b(cursor, "description");
            int brandNameIndex = b_2.b(cursor, "brandName");
            // Rows after the first are ignored; with no rows result stays null and the check below
            // turns that into the exception.
            if (!cursor.moveToFirst()) {
                result = null;
            } else {
                FoodItem foodItem = new FoodItem();
                foodItem.servings = ServingSize.toServings(cursor.isNull(servingsIndex) ? null : cursor.getString(servingsIndex));
                // favorite starts true and is cleared only when the stored integer is 0, so 1 or 2
                // both mean favorite.
                boolean favorite = true;
                if (cursor.getInt(favoriteIndex) == 0) {
                    favorite = false;
                }
                foodItem.isFavorite = favorite;
                foodItem.scale = cursor.getFloat(scaleIndex);
                foodItem.defaultServingIndex = cursor.getInt(defaultServingColumn);
                foodItem.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                foodItem.setUrl(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex));
                foodItem.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                // id, name, url, type, description and brandName stay null for NULL columns; scale
                // and defaultServingIndex are read without that check.
                foodItem.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                foodItem.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                String brandName = cursor.isNull(brandNameIndex) ? null : cursor.getString(brandNameIndex);
                foodItem.setBrandName(brandName);
                result = foodItem;
            }
            if (result != null) {
                return result;
            }
            // The message carries the query's SQL text, taken from statement.query.getSql().
            throw new EmptyResultSetException("Query returned empty result set: " + statement.query.getSql());
        } finally {
            cursor.close();
        }
    }
}
