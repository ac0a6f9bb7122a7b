/*
 * Loads one day and its meals from a prepared query in two passes over the cursor. The first pass
 * gathers every distinct non-null date into a LongSparseArray of empty lists, and
 * MealDaoImpl.loadMealsForDates receives that map. The second pass builds a DayWithItems from the
 * first row only. The whole read sits between database.c() and database.i(), and database.l() is
 * reached only when the cursor work ends without an exception. The map ties the two passes
 * together: the DayWithItems takes the list stored under its date, so meals appear only if
 * loadMealsForDates puts them there.
 */
package app.data;

import androidx.collection.LongSparseArray;
import model.DayWithItems;

import android.database.Cursor;

import com.talnotec.increase.height.heightincrease.model.DayMeal;
import com.talnotec.increase.height.heightincrease.model.Meal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DayWithItemsCallable implements Callable<DayWithItems> {
    public final q1.g0_2 statement;
    public final MealDaoImpl databaseObj;

    public DayWithItemsCallable(MealDaoImpl dao, q1.g0_2 statement) {
        this.databaseObj = dao;
        this.statement = statement;
    }

    @Override
    public DayWithItems call() throws Exception {
        this.databaseObj.database.c();
        DayWithItems _result;
        try {
            Cursor _cursor = s1.c_2.b(this.databaseObj.database, this.statement, true);
            try {
                int _cursorIndexOfDate = s1.b_2.b(_cursor, "date");
                int _cursorIndexOfCarbon = s1.b_2.b(_cursor, "day_carbon");
                int _cursorIndexOfProtein = s1.b_2.b(_cursor, "day_protein");
                int _cursorIndexOfEnergy = s1.b_2.b(_cursor, "day_energy");
                int _cursorIndexOfFat = s1.b_2.b(_cursor, "day_fat");
                int _cursorIndexOfFiber = s1.b_2.b(_cursor, "day_fiber");
                int _cursorIndexOfPotassium = s1.b_2.b(_cursor, "day_potassium");
                int _cursorIndexOfVitaminA = s1.b_2.b(_cursor, "day_vitamin_a");
                int _cursorIndexOfVitaminC = s1.b_2.b(_cursor, "day_vitamin_c");
                int _cursorIndexOfCalcium = s1.b_2.b(_cursor, "day_calcium");
                int _cursorIndexOfIron = s1.b_2.b(_cursor, "day_iron");
                int _cursorIndexOfSaturatedFat = s1.b_2.b(_cursor, "day_saturated_fat");
                int _cursorIndexOfSodium = s1.b_2.b(_cursor, "day_sodium");
                // Keys are the row dates; each value starts empty, and only loadMealsForDates
                // below can add to it.
                LongSparseArray<ArrayList<Meal>> _collectionMeals = new LongSparseArray<>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfDate)) {
                        long _tmpKey = _cursor.getLong(_cursorIndexOfDate);
                        // A date repeated across rows gets a single list, so two rows dated 5
                        // produce one key 5, not two.
                        if (_collectionMeals.get(_tmpKey, null) == null) {
                            _collectionMeals.put(_tmpKey, new ArrayList<>());
                        }
                    }
                }
                // Rewinds to before the first row once the key-gathering pass has run the cursor
                // to its end.
                _cursor.moveToPosition(-1);
                // Runs before any DayWithItems is built, so the lists already hold whatever this
                // call added when they are attached.
                this.databaseObj.loadMealsForDates(_collectionMeals);
                if (_cursor.moveToFirst()) {
                    DayMeal _tmpDay;
                    // A row whose thirteen columns are all NULL yields a null day, but it still
                    // produces a DayWithItems carrying an empty meal list.
                    if (_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfCarbon)
                            && _cursor.isNull(_cursorIndexOfProtein) && _cursor.isNull(_cursorIndexOfEnergy)
                            && _cursor.isNull(_cursorIndexOfFat) && _cursor.isNull(_cursorIndexOfFiber)
                            && _cursor.isNull(_cursorIndexOfPotassium) && _cursor.isNull(_cursorIndexOfVitaminA)
                            && _cursor.isNull(_cursorIndexOfVitaminC) && _cursor.isNull(_cursorIndexOfCalcium)
                            && _cursor.isNull(_cursorIndexOfIron) && _cursor.isNull(_cursorIndexOfSaturatedFat)
                            && _cursor.isNull(_cursorIndexOfSodium)) {
                        _tmpDay = null;
                    } else {
                        long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        _tmpDay = new DayMeal(_tmpDate);
                        _tmpDay.setDay_carbon(_cursor.getFloat(_cursorIndexOfCarbon));
                        _tmpDay.setDay_protein(_cursor.getFloat(_cursorIndexOfProtein));
                        _tmpDay.setDay_energy(_cursor.getFloat(_cursorIndexOfEnergy));
                        _tmpDay.setDay_fat(_cursor.getFloat(_cursorIndexOfFat));
                        _tmpDay.setDay_fiber(_cursor.getFloat(_cursorIndexOfFiber));
                        _tmpDay.setDay_potassium(_cursor.getFloat(_cursorIndexOfPotassium));
                        _tmpDay.setDay_vitamin_a(_cursor.getFloat(_cursorIndexOfVitaminA));
                        _tmpDay.setDay_vitamin_c(_cursor.getFloat(_cursorIndexOfVitaminC));
                        _tmpDay.setDay_calcium(_cursor.getFloat(_cursorIndexOfCalcium));
                        _tmpDay.setDay_iron(_cursor.getFloat(_cursorIndexOfIron));
                        _tmpDay.setDay_saturated_fat(_cursor.getFloat(_cursorIndexOfSaturatedFat));
                        _tmpDay.setDay_sodium(_cursor.getFloat(_cursorIndexOfSodium));
                    }
                    ArrayList<Meal> _tmpMeals;
                    // With a NULL date there is no key to look up, so the meals fall back to a new
                    // empty list.
                    if (!_cursor.isNull(_cursorIndexOfDate)) {
                        _tmpMeals = _collectionMeals.get(_cursor.getLong(_cursorIndexOfDate), null);
                    } else {
                        _tmpMeals = null;
                    }
                    // Guarantees that meals is never null on a returned DayWithItems.
                    if (_tmpMeals == null) {
                        _tmpMeals = new ArrayList<>();
                    }
                    _result = new DayWithItems();
                    _result.day = _tmpDay;
                    _result.meals = _tmpMeals;
                } else {
                    // An empty result gives null, not a DayWithItems with a null day.
                    _result = null;
                }
                // Skipped when anything above throws, while i() in the outer finally runs on every
                // path, so the order c(), work, l(), i() holds whatever fails.
                this.databaseObj.database.l();
            } finally {
                // The cursor is closed in the inner finally, before i() runs in the outer one.
                _cursor.close();
            }
        } finally {
            this.databaseObj.database.i();
        }
        return _result;
    }

    /**
     * Runs only when the collector reclaims this callable, so call can be repeated on the same
     * statement until then.
     */
    public void finalize() {
        this.statement.d();
    }
}
