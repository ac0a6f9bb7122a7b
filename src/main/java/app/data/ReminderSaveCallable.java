/*
 * Inserts one Meal through database.mealInsertAdapter inside a transaction.
 * setTransactionSuccessful is reached only if insert returns normally, endTransaction always runs,
 * and call returns null rather than any result of the insert.
 */
package app.data;

import com.talnotec.increase.height.heightincrease.model.Meal;

import java.util.concurrent.Callable;

public final class ReminderSaveCallable implements Callable {
  public final MealDaoImpl database;

  public final Meal reminder;

  public ReminderSaveCallable(MealDaoImpl database, Meal reminder) {
    this.database = database;
    this.reminder = reminder;
  }

  @Override
  public final Object call() throws Exception {
    database.database.beginTransaction();
    try {
      database.mealInsertAdapter.insert(reminder);
      database.database.setTransactionSuccessful();
      return null;
    } finally {
      database.database.endTransaction();
    }
  }
}
