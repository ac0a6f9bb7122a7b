package app.data;

import java.util.concurrent.Callable;

public final class ReminderSaveCallable implements Callable {
  public final MealDaoImpl database;

  public final app.model.DayMeal2 reminder;

  public ReminderSaveCallable(MealDaoImpl database, app.model.DayMeal2 reminder) {
    this.database = database;
    this.reminder = reminder;
  }

  @Override
  public final Object call() throws Exception {
    // mealAdapter.e runs between db.c() and db.i(); db.l() is reached only if it does not throw.
    database.db.c();
    try {
      database.mealAdapter.e(reminder);
      database.db.l();
      return null;
    } finally {
      database.db.i();
    }
  }
}
