/*
 * Writes a MealFavorite with INSERT OR ABORT, so a unique-constraint conflict raises an error
 * instead of replacing the existing row. The food list is stored as the string that
 * Converters.fromFoodList builds, and MealFavoriteListCallable reads it back with
 * Converters.toFoodList.
 */
package app.data;


import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.Converters;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;

public final class MealFavoriteInsertAdapter extends q1.l_2 {
    @Override
    public String b() {
        return "INSERT OR ABORT INTO `MealFavorite` (`name`,`descriptions`,`energy`,`foodList`) VALUES (?,?,?,?)";
    }

    public MealFavoriteInsertAdapter(RecipeDatabase __db) {
        super(__db);
    }

    @Override
    public void d(u1.f_2 stmt, Object obj) {
        MealFavorite value = (MealFavorite) obj;
        if (value.name == null) {
            stmt.Q(1);
        } else {
            stmt.o(1, value.name);
        }
        if (value.descriptions == null) {
            stmt.Q(2);
        } else {
            stmt.o(2, value.descriptions);
        }
        stmt.N(value.energy, 3);
        // The field is foods but the column is foodList; a null string from the converter is
        // written through Q(4).
        String _tmp = Converters.fromFoodList(value.foods);
        if (_tmp == null) {
            stmt.Q(4);
        } else {
            stmt.o(4, _tmp);
        }
    }
}
