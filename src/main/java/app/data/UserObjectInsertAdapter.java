package app.data;

import com.talnotec.increase.height.heightincrease.utils.UserDatabase;

import com.talnotec.increase.height.heightincrease.model.UserObject;

public final class UserObjectInsertAdapter extends androidx.room.EntityInsertionAdapter<UserObject> {
  public UserObjectInsertAdapter(UserDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // OR REPLACE: a row conflicting on a unique or primary key replaces the stored row instead of
    // failing.
    return "INSERT OR REPLACE INTO `UserObject` (`date`,`weight`,`height`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UserObject __value) {
    UserObject entity = __value;
    stmt.bindLong(1, entity.getDate());
    // N takes the value first and the index second, unlike y.
    stmt.bindDouble(2, entity.getWeight());
    stmt.bindDouble(3, entity.getHeight());
  }
}
