/*
 * Maps each row of the held query on the meal dao's database into a FoodItem and collects them in
 * cursor order. Ten column positions are found from their names before reading, string and id
 * columns are null-checked per row, and the servings string is converted through
 * ServingSize.toServings. The cursor is closed in the finally block on both the return and any
 * exception.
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

public final class RecipeListQuery implements Callable {
    public final g0_2 query;
    public final MealDaoImpl dao;

    public RecipeListQuery(MealDaoImpl mealDaoImpl, g0_2 statement) {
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
            ArrayList list = new ArrayList(cursor.getCount());
            // The loop ends only through the return in the else branch, which runs once moveToNext
            // finds no further row; an empty result returns an empty list.
            while (true) {
                // Declared inside the loop so each row starts with no brand name; otherwise a NULL
                // brandName would carry over the previous row's value.
                String brandName = null;
                if (cursor.moveToNext()) {
                    FoodItem foodItem = new FoodItem();
                    foodItem.servings = ServingSize.toServings(cursor.isNull(servingsIndex) ? null : cursor.getString(servingsIndex));
                    // isFavorite is true for any nonzero integer, for example 1, and false only
                    // for 0.
                    foodItem.isFavorite = cursor.getInt(favoriteIndex) != 0;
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
