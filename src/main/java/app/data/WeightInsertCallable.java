/*
 * Inserts one MealFavorite through mealFavoriteInsertAdapter inside a transaction and returns the
 * long from j0, boxed as Long. The adapter's c runs on the statement before the transaction ends,
 * and a throw skips setTransactionSuccessful.
 */
package app.data;

import com.talnotec.increase.height.heightincrease.model.MealFavorite;

import java.util.concurrent.Callable;

public final class WeightInsertCallable implements Callable {
  public final MealDaoImpl database;

  public final MealFavorite weight;

  public WeightInsertCallable(MealDaoImpl database, MealFavorite weight) {
    this.database = database;
    this.weight = weight;
  }

  @Override
  public final Object call() throws Exception {
    database.database.beginTransaction();
    try {
      MealFavoriteInsertAdapter adapter = database.mealFavoriteInsertAdapter;
      u1.f_2 stmt = adapter.a();
      long _result;
      try {
        adapter.d(stmt, weight);
        _result = stmt.j0();
      } finally {
        adapter.c(stmt);
      }
      database.database.setTransactionSuccessful();
      return _result;
    } finally {
      database.database.endTransaction();
    }
  }
}
