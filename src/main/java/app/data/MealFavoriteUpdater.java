/*
 * Supplies the UPDATE statement for a MealFavorite and binds one favorite's fields to it, matching
 * the row by name. MealDaoImpl.addMealFavorite takes the statement with a, binds it with d and
 * releases it with c.
 */
package app.data;


import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.Converters;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;

public final class MealFavoriteUpdater extends q1.k_2<MealFavorite> {
    public MealFavoriteUpdater(RecipeDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR ABORT is SQLite's default conflict handling: a constraint failure ends this
        // statement.
        return "UPDATE OR ABORT `MealFavorite` SET `name` = ?,`descriptions` = ?,`energy` = ?,`foodList` = ? WHERE `name` = ?";
    }

    @Override
    public final void d(u1.f_2 statement, Object item) {
        MealFavorite mealFavorite = (MealFavorite) item;
        if (mealFavorite.name == null) {
            statement.Q(1);
        } else {
            statement.o(1, mealFavorite.name);
        }
        if (mealFavorite.descriptions == null) {
            statement.Q(2);
        } else {
            statement.o(2, mealFavorite.descriptions);
        }
        // Energy is passed with the value before the index, at the third placeholder.
        statement.N(mealFavorite.energy, 3);
        String simpleFoodItemListSerialized = Converters.fromFoodList(mealFavorite.foods);
        if (simpleFoodItemListSerialized == null) {
            statement.Q(4);
        } else {
            statement.o(4, simpleFoodItemListSerialized);
        }
        // The name fills both the SET value at 1 and the WHERE key at 5, so this update rewrites a
        // row's other fields but can never rename it.
        if (mealFavorite.name == null) {
            statement.Q(5);
        } else {
            statement.o(5, mealFavorite.name);
        }
    }
}
