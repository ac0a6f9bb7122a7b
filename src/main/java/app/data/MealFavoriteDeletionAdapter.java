/*
 * Deletes a MealFavorite row by name; d passes only the name, so favorites sharing a name are
 * deleted together.
 */
package app.data;


import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import com.talnotec.increase.height.heightincrease.model.MealFavorite;

public final class MealFavoriteDeletionAdapter extends q1.k_2<MealFavorite> {
    @Override
    public String b() {
        return "DELETE FROM `MealFavorite` WHERE `name` = ?";
    }

    public MealFavoriteDeletionAdapter(RecipeDatabase __db) {
        super(__db);
    }

    public void d(u1.f_2 stmt, Object obj) {
        String name = ((MealFavorite) obj).name;
        // A null name goes through Q(1), and `name` = NULL never matches in SQL, so nothing is
        // deleted.
        if (name == null) {
            stmt.Q(1);
        } else {
            stmt.o(1, name);
        }
    }
}
