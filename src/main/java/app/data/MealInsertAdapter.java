/*
 * Writes a Meal into the Meal table with INSERT OR REPLACE, so a conflicting row is replaced
 * rather than rejected. d fills the seven placeholders in column-list order, serializing foodList
 * through Converters.fromFoodList and storing isReminder as 1 or 0.
 */
package app.data;


import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import model.Converters;
import com.talnotec.increase.height.heightincrease.model.Meal;

public final class MealInsertAdapter extends q1.l_2 {
    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `Meal` (`date`,`rep`,`foodList`,`time`,`energy`,`descriptions`,`isReminder`) VALUES (?,?,?,?,?,?,?)";
    }

    public MealInsertAdapter(RecipeDatabase __db) {
        super(__db);
    }

    @Override
    public void d(u1.f_2 stmt, Object obj) {
        Meal value = (Meal) obj;
        stmt.y(1, value.date);
        // rep is widened to long before it is passed to y.
        stmt.y(2, (long) value.rep);
        String _tmp = Converters.fromFoodList(value.foodList);
        if (_tmp == null) {
            stmt.Q(3);
        } else {
            stmt.o(3, _tmp);
        }
        // time and descriptions may be null, in which case they go through Q at indices 4 and 6.
        if (value.time == null) {
            stmt.Q(4);
        } else {
            stmt.o(4, value.time);
        }
        // As elsewhere, N takes the value first and the index 5 second.
        stmt.N(value.energy, 5);
        if (value.descriptions == null) {
            stmt.Q(6);
        } else {
            stmt.o(6, value.descriptions);
        }
        stmt.y(7, value.isReminder ? 1 : 0);
    }
}
