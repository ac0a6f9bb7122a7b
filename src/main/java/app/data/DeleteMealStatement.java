/*
 * Supplies the SQL that deletes meals matching both a date and a rep; the first placeholder is the
 * date and the second is the rep.
 */
package app.data;

import com.talnotec.increase.height.heightincrease.model.Meal;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

public final class DeleteMealStatement extends q1.k0_2 {
  public DeleteMealStatement(RecipeDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    return "delete from Meal where date =? and rep =?";
  }
}
