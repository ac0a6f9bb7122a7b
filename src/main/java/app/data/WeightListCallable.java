/*
 * Runs the stored query and maps each row into a UserObject, built with the no-argument
 * constructor and filled through setters from the date, weight and height columns. The cursor is
 * closed in finally even if reading throws. query.d() runs only when the garbage collector
 * finalizes this callable.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.talnotec.increase.height.heightincrease.model.UserObject;

public final class WeightListCallable implements Callable {
  public final q1.g0_2 query;

  public final UserDaoImpl database;

  public WeightListCallable(UserDaoImpl database, q1.g0_2 query) {
    this.database = database;
    this.query = query;
  }

  @Override
  public final Object call() throws Exception {
    final Cursor cursor = s1.c_2.b(database.database, query, false);
    try {
      final int _cursorIndexOfDate = s1.b_2.b(cursor, "date");
      final int _cursorIndexOfWeight = s1.b_2.b(cursor, "weight");
      final int _cursorIndexOfHeight = s1.b_2.b(cursor, "height");
      // The capacity is the row count, so adding every row never grows the list; an empty result
      // yields an empty list.
      final List<UserObject> _result = new ArrayList<UserObject>(cursor.getCount());
      while (cursor.moveToNext()) {
        final UserObject _item;
        _item = new UserObject();
        final long _tmpDate;
        _tmpDate = cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final float _tmpWeight;
        _tmpWeight = cursor.getFloat(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final float _tmpHeight;
        _tmpHeight = cursor.getFloat(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    query.d();
  }
}
