package app.data;

import java.util.concurrent.Callable;

public final class WeightInsertCallable implements Callable {
  public final MealDaoImpl database;

  public final app.model.MealFavorite weight;

  public WeightInsertCallable(MealDaoImpl database, app.model.MealFavorite weight) {
    this.database = database;
    this.weight = weight;
  }

  @Override
  public final Object call() throws Exception {
    database.db.c();
    try {
      FavoriteInsertAdapter adapter = database.favoriteInsertAdapter;
      u1.f_2 stmt = adapter.a();
      long _result;
      try {
        adapter.d(stmt, weight);
        // Returns j0()'s long result, boxed. If binding or j0 throws, db.l() is skipped but the
        // statement is still released.
        _result = stmt.j0();
      } finally {
        adapter.c(stmt);
      }
      database.db.l();
      return _result;
    } finally {
      database.db.i();
    }
  }
}
