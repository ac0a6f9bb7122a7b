/*
 * Writes a FoodItem into the Food table with INSERT OR REPLACE, so a row that conflicts on a
 * unique constraint is deleted and replaced instead of failing. d maps the object's fields onto
 * the ten placeholders in the order of the column list. FoodListCallable reads the same columns
 * back by name.
 */
package app.data;


import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.ServingSize;
import model.FoodItem;

public final class FoodInsertAdapter extends q1.l_2 {
    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `Food` (`servings`,`isFavorite`,`scale`,`defaultServingIndex`,`name`,`url`,`type`,`id`,`description`,`brandName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    public FoodInsertAdapter(RecipeDatabase __db) {
        super(__db);
    }

    @Override
    public void d(u1.f_2 stmt, Object obj) {
        FoodItem value = (FoodItem) obj;
        // servings is stored as the string that ServingSize.fromServings returns; a null string
        // goes through Q(1), and FoodListCallable hands that null back to ServingSize.toServings.
        String _tmp = ServingSize.fromServings(value.servings);
        if (_tmp == null) {
            stmt.Q(1);
        } else {
            stmt.o(1, _tmp);
        }
        // The boolean is stored as 1 or 0; the reader treats any nonzero value as true.
        stmt.y(2, value.isFavorite ? 1 : 0);
        // N takes the value first and the index 3 second, the reverse of the argument order used
        // with y and o.
        stmt.N(value.scale, 3);
        stmt.y(4, (long) value.defaultServingIndex);
        // Each text field that is null goes through Q at its own index, so indices 5, 6, 7, 9 and
        // 10 may be NULL in the row.
        if (value.getName() == null) {
            stmt.Q(5);
        } else {
            stmt.o(5, value.getName());
        }
        if (value.getUrl() == null) {
            stmt.Q(6);
        } else {
            stmt.o(6, value.getUrl());
        }
        if (value.getType() == null) {
            stmt.Q(7);
        } else {
            stmt.o(7, value.getType());
        }
        if (value.getId() == null) {
            stmt.Q(8);
        } else {
            stmt.y(8, value.getId().longValue());
        }
        if (value.getDescription() == null) {
            stmt.Q(9);
        } else {
            stmt.o(9, value.getDescription());
        }
        if (value.getBrandName() == null) {
            stmt.Q(10);
        } else {
            stmt.o(10, value.getBrandName());
        }
    }
}
