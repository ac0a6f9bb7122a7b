package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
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
      SupportSQLiteStatement stmt = adapter.acquire();
      long _result;
      try {
        adapter.bind(stmt, weight);
        // Returns j0()'s long result, boxed. If binding or j0 throws, db.l() is skipped but the
        // statement is still released.
        _result = stmt.executeInsert();
      } finally {
        adapter.release(stmt);
      }
      database.database.setTransactionSuccessful();
      return _result;
    } finally {
      database.database.endTransaction();
    }
  }
}
