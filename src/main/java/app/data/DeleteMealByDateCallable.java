/*
 * Deletes the Meal rows that match one date and rep inside a single transaction. It uses the
 * statement object from deleteMealStatement and calls c on it in finally, after the transaction
 * ends, whether or not the delete threw. call returns null.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteMealByDateCallable implements Callable {
  public final MealDaoImpl database;

  public final Long date;

  public final int rep;

  public DeleteMealByDateCallable(MealDaoImpl database, Long date, int rep) {
    this.database = database;
    this.date = date;
    this.rep = rep;
  }

  @Override
  public final Object call() throws Exception {
    final u1.f_2 _stmt = database.deleteMealStatement.a();
    if (date == null) {
      _stmt.Q(1);
    } else {
      _stmt.y(1, date);
    }
    _stmt.y(2, rep);
    database.database.beginTransaction();
    try {
      _stmt.s();
      database.database.setTransactionSuccessful();
      return null;
    } finally {
      database.database.endTransaction();
      database.deleteMealStatement.c(_stmt);
    }
  }
}
