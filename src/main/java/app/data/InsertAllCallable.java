package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;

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
    // The statement is released in the inner finally and db.i() runs on every path. db.l() is
    // reached only when every item went through without throwing.
    database.database.beginTransaction();
    try {
      DayMealInsertAdapter adapter = database.dayMealInsertAdapter;
      SupportSQLiteStatement stmt = adapter.acquire();
      try {
        for (Object item : items) {
          adapter.bind(stmt, item);
          stmt.executeInsert();
        }
      } finally {
        adapter.release(stmt);
      }
      database.database.setTransactionSuccessful();
      return null;
    } finally {
      database.database.endTransaction();
    }
  }
}
