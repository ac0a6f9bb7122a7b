/*
 * Supplies the SQL and argument for deleting a Food row by its id; d turns a FoodItem into the
 * single `id` argument.
 */
package app.data;


import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.FoodItem;

public final class FoodDeletionAdapter extends q1.k_2<FoodItem> {
    @Override
    public String b() {
        return "DELETE FROM `Food` WHERE `id` = ?";
    }

    public FoodDeletionAdapter(RecipeDatabase __db) {
        super(__db);
    }

    public void d(u1.f_2 stmt, Object obj) {
        FoodItem value = (FoodItem) obj;
        // A null id is passed through Q(1), and since `id` = NULL is never true in SQL, such an
        // item deletes nothing.
        if (value.getId() == null) {
            stmt.Q(1);
        } else {
            stmt.y(1, value.getId().longValue());
        }
    }
}
