/*
 * Runs the held query on the meal dao's database and maps every row to a FoodItem, returning them
 * in cursor order. Column positions are resolved from their names once before the loop, the
 * servings text is handed to ServingSize.toServings, and the cursor is closed in a finally block
 * whether mapping finishes or throws.
 */
package app.data;

import q1.g0_2;

import android.database.Cursor;

import model.FoodItem;

import model.ServingSize;

import s1.c_2;
import s1.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecipeListAllQuery implements Callable {
    public final g0_2 query;
    public final MealDaoImpl dao;

    public RecipeListAllQuery(MealDaoImpl mealDaoImpl, g0_2 statement) {
        this.dao = mealDaoImpl;
        this.query = statement;
    }

    @Override
    public final void finalize() {
        this.query.d();
    }

    @Override
    public final Object call() throws Exception {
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
            // Presized to the row count; with no rows the loop exits at once and an empty list is
            // returned.
            ArrayList list = new ArrayList(cursor.getCount());
            while (true) {
                // brandName is reset to null on every pass, so a row whose brandName is NULL does
                // not keep the previous row's value.
                String brandName = null;
                if (cursor.moveToNext()) {
                    FoodItem foodItem = new FoodItem();
                    foodItem.servings = ServingSize.toServings(cursor.isNull(servingsIndex) ? null : cursor.getString(servingsIndex));
                    // Any nonzero isFavorite counts as true, so 0 is false and 1 or 2 is true.
                    foodItem.isFavorite = cursor.getInt(favoriteIndex) != 0;
                    foodItem.scale = cursor.getFloat(scaleIndex);
                    foodItem.defaultServingIndex = cursor.getInt(defaultServingColumn);
                    foodItem.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                    foodItem.setUrl(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex));
                    foodItem.setType(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                    // A NULL id stays null rather than becoming 0, while scale and
                    // defaultServingIndex are read without a NULL check.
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
