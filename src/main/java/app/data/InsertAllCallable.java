/*
 * Writes every element of the list through dayMealInsertAdapter inside one transaction, reusing a
 * single statement for all rows and calling the adapter's c on it before the transaction ends. A
 * throw on any element skips setTransactionSuccessful. An empty list still marks the transaction
 * successful.
 */
package app.data;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAllCallable implements Callable {
  public final MealDaoImpl database;

  public final List items;

  public InsertAllCallable(MealDaoImpl database, ArrayList list) {
    this.database = database;
    this.items = list;
  }

  @Override
  public final Object call() throws Exception {
    database.database.beginTransaction();
    try {
      DayMealInsertAdapter adapter = database.dayMealInsertAdapter;
      u1.f_2 stmt = adapter.a();
      try {
        for (Object item : items) {
          adapter.d(stmt, item);
          stmt.j0();
        }
      } finally {
        adapter.c(stmt);
      }
      database.database.setTransactionSuccessful();
      return null;
    } finally {
      database.database.endTransaction();
    }
  }
}
