/*
 * Runs the stored query against database.database and maps each result row into a Meal, looking up
 * column positions by name before reading any rows. Four columns go through the Meal constructor
 * and three more are assigned afterwards. The query object stays referenced until this callable is
 * finalized, which then calls query.d().
 */
package app.data;

import com.talnotec.increase.height.heightincrease.model.Meal;
import model.FoodItem;
import model.Converters;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns every row of the query into a Meal. The cursor is closed in finally even if a
 * conversion throws.
 */
public final class MealListCallable implements Callable {
  public final q1.g0_2 query;

  public final MealDaoImpl database;

  public MealListCallable(MealDaoImpl database, q1.g0_2 query) {
    this.database = database;
    this.query = query;
  }

  @Override
  public final Object call() throws Exception {
    final Cursor cursor = s1.c_2.b(database.database, query, false);
    try {
      // These are looked up once per call, outside the loop, so each row is read by position.
      final int _cursorIndexOfDate = s1.b_2.b(cursor, "date");
      final int _cursorIndexOfRep = s1.b_2.b(cursor, "rep");
      final int _cursorIndexOfFoodList = s1.b_2.b(cursor, "foodList");
      final int _cursorIndexOfTime = s1.b_2.b(cursor, "time");
      final int _cursorIndexOfEnergy = s1.b_2.b(cursor, "energy");
      final int _cursorIndexOfDescriptions = s1.b_2.b(cursor, "descriptions");
      final int _cursorIndexOfIsReminder = s1.b_2.b(cursor, "isReminder");
      final List<Meal> _result = new ArrayList<Meal>(cursor.getCount());
      while (cursor.moveToNext()) {
        final Meal _item;
        final long _tmpDate;
        _tmpDate = cursor.getLong(_cursorIndexOfDate);
        final int _tmpRep;
        _tmpRep = cursor.getInt(_cursorIndexOfRep);
        final List<FoodItem> _tmpFoodList;
        final String _tmp;
        // A null foodList column passes null to Converters.toFoodList instead of a string.
        if (cursor.isNull(_cursorIndexOfFoodList)) {
          _tmp = null;
        } else {
          _tmp = cursor.getString(_cursorIndexOfFoodList);
        }
        _tmpFoodList = Converters.toFoodList(_tmp);
        final String _tmpTime;
        if (cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = cursor.getString(_cursorIndexOfTime);
        }
        // energy, descriptions and isReminder are set after construction because the constructor
        // takes only date, rep, foodList and time.
        _item = new Meal(_tmpDate,_tmpRep,_tmpFoodList,_tmpTime);
        final float _tmpEnergy;
        _tmpEnergy = cursor.getFloat(_cursorIndexOfEnergy);
        _item.energy = _tmpEnergy;
        final String _tmpDescriptions;
        if (cursor.isNull(_cursorIndexOfDescriptions)) {
          _tmpDescriptions = null;
        } else {
          _tmpDescriptions = cursor.getString(_cursorIndexOfDescriptions);
        }
        _item.descriptions = _tmpDescriptions;
        final boolean _tmpIsReminder;
        final int _tmp_1;
        _tmp_1 = cursor.getInt(_cursorIndexOfIsReminder);
        // Any nonzero stored value counts as true: 1 or 2 give true, and 0 gives false.
        _tmpIsReminder = _tmp_1 != 0;
        _item.isReminder = _tmpIsReminder;
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // finalize runs only when the garbage collector reclaims this object, so the timing of
    // query.d() is not fixed.
    query.d();
  }
}
