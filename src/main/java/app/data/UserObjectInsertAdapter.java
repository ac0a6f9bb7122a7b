/*
 * Writes a UserObject as one row, replacing any row it conflicts with. d passes date to position 1
 * and weight and height to positions 2 and 3, matching the column order in the SQL.
 */
package app.data;

import com.talnotec.increase.height.heightincrease.utils.UserDatabase;

import com.talnotec.increase.height.heightincrease.model.UserObject;

public final class UserObjectInsertAdapter extends q1.l_2 {
  public UserObjectInsertAdapter(UserDatabase __db) {
    super(__db);
  }

  @Override
  public final String b() {
    return "INSERT OR REPLACE INTO `UserObject` (`date`,`weight`,`height`) VALUES (?,?,?)";
  }

  @Override
  public final void d(u1.f_2 stmt, Object __value) {
    UserObject entity = (UserObject) __value;
    stmt.y(1, entity.getDate());
    // N takes the value before the position, the reverse of y.
    stmt.N(entity.getWeight(), 2);
    stmt.N(entity.getHeight(), 3);
  }
}
