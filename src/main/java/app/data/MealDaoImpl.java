/*
 * Implements AppDao over the Room database given to the constructor, with one helper object per
 * write statement, built once and reused by every call. Read methods build a query whose first
 * argument equals its count of ? placeholders. They then hand it, with the names of the tables it
 * reads, to database.e.b for a LiveData, or wrap it in an Rx Single. Write methods either run at
 * once on the calling thread or are deferred into a Maybe or Completable that runs only on
 * subscription. loadMealsForDates fills caller-owned per-date lists from Meal and splits large key
 * sets into chunks.
 */
package app.data;

import androidx.collection.LongSparseArray;
import android.database.Cursor;

import com.talnotec.increase.height.heightincrease.utils.RecipeDatabase;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.StringUtil;

import com.talnotec.increase.height.heightincrease.model.DayMeal;
import com.talnotec.increase.height.heightincrease.model.Meal;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;

import model.Converters;
import model.DayWithItems;
import model.FoodItem;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MealDaoImpl implements AppDao {

    final q1.e0_2 database;

    final DayMealInsertAdapter dayMealInsertAdapter;

    private final FoodInsertAdapter foodInsertAdapter;

    final MealInsertAdapter mealInsertAdapter;

    final MealFavoriteInsertAdapter mealFavoriteInsertAdapter;

    private final FoodDeletionAdapter foodDeletionAdapter;

    private final MealFavoriteDeletionAdapter mealFavoriteDeletionAdapter;

    private final MealFavoriteUpdater mealFavoriteUpdater;

    private final RecipeQueryTwo updateFavoriteQuery;

    final DeleteMealStatement deleteMealStatement;

    private final UpdateDayMealStatement updateDayMealStatement;

    /**
     * Every adapter and statement object is created here against the same database and kept for
     * the DAO's lifetime.
     */
    public MealDaoImpl(RecipeDatabase recipeDatabase) {
        this.database = recipeDatabase;
        this.dayMealInsertAdapter = new DayMealInsertAdapter(recipeDatabase);
        this.foodInsertAdapter = new FoodInsertAdapter(recipeDatabase);
        this.mealInsertAdapter = new MealInsertAdapter(recipeDatabase);
        this.mealFavoriteInsertAdapter = new MealFavoriteInsertAdapter(recipeDatabase);
        this.foodDeletionAdapter = new FoodDeletionAdapter(recipeDatabase);
        new AtomicBoolean(false);
        this.mealFavoriteDeletionAdapter = new MealFavoriteDeletionAdapter(recipeDatabase);
        new AtomicBoolean(false);
        this.mealFavoriteUpdater = new MealFavoriteUpdater(recipeDatabase);
        this.updateFavoriteQuery = new RecipeQueryTwo(recipeDatabase);
        this.deleteMealStatement = new DeleteMealStatement(recipeDatabase);
        this.updateDayMealStatement = new UpdateDayMealStatement(recipeDatabase);
    }

    @Override
    public Maybe<Long> insertMeal(MealFavorite item) {
        // Nothing touches the database until the Maybe is subscribed; Maybe.fromCallable completes
        // empty instead of emitting when the callable returns null.
        WeightInsertCallable callable = new WeightInsertCallable(this, item);
        return Maybe.fromCallable(callable);
    }

    @Override
    public LiveData<List<DayMeal>> getAllDayMeal() {
        // The 0 passed to c matches this query's lack of ? placeholders, while the
        // single-parameter queries below pass 1.
        q1.g0_2 command = q1.g0_2.c(0, "Select * from DayMeal");
        return this.database.e.b(new String[]{"DayMeal"}, false, new DayMealListQuery(this, command));
    }

    @Override
    public LiveData<List<FoodItem>> getMyFoods() {
        // LIKE with no wildcard matches a brandName equal to custom, and SQLite's default LIKE
        // ignores ASCII case, so Custom also matches.
        q1.g0_2 command = q1.g0_2.c(0, "select * from Food where brandName like 'custom' ");
        return this.database.e.b(new String[]{"Food"}, false, new FoodListCallable(this, command));
    }

    @Override
    public Single<FoodItem> getEntryById(Long id) {
        q1.g0_2 command = q1.g0_2.c(1, "select * from Food where id =?");
        // A null id takes the Q branch, so the boxed Long is never unboxed and cannot throw here;
        // getProgressDay treats a null date the same way.
        if (id == null) {
            command.Q(1);
        } else {
            command.y(1, id);
        }
        RecipeQuery callable = new RecipeQuery(this, command);
        return RxRoom.createSingle(callable);
    }

    @Override
    public LiveData<DayMeal> getProgressDay(Long date) {
        q1.g0_2 command = q1.g0_2.c(1, "select * from DayMeal where date = ?");
        if (date == null) {
            command.Q(1);
        } else {
            command.y(1, date);
        }
        return this.database.e.b(new String[]{"DayMeal"}, false, new DaySummaryCallable(this, command));
    }

    @Override
    public LiveData<Boolean> getFavoriteFlag(long foodId) {
        q1.g0_2 command = q1.g0_2.c(1, "select isFavorite from Food where id = ?");
        command.y(1, foodId);
        return this.database.e.b(new String[]{"Food"}, false, new BooleanQuery(this, command));
    }

    @Override
    public Single<List<Meal>> getDayMealById(long date) {
        q1.g0_2 command = q1.g0_2.c(1, "select * from Meal where date =?");
        command.y(1, date);
        MealListCallable callable = new MealListCallable(this, command);
        return RxRoom.createSingle(callable);
    }

    @Override
    public Completable deleteMealFoods(int typeCategory, Long date) {
        // The callable takes the date before the type category, the reverse of this method's
        // parameter order.
        DeleteMealByDateCallable callable = new DeleteMealByDateCallable(this, date, typeCategory);
        return Completable.fromCallable(callable);
    }

    @Override
    public LiveData<List<FoodItem>> getAllRecords() {
        q1.g0_2 command = q1.g0_2.c(0, "select * from Food where isFavorite = 1");
        return this.database.e.b(new String[]{"Food"}, false, new RecipeListQuery(this, command));
    }

    @Override
    public LiveData<List<FoodItem>> getAllItems() {
        // At most 50 rows come back, and rows that are favorites, custom or have a null brandName
        // (NOT LIKE on NULL is not true) are left out, so this list never overlaps getAllRecords
        // or getMyFoods.
        q1.g0_2 command = q1.g0_2.c(0, "select * from Food where isFavorite = 0  and brandName not like 'custom' Limit 50");
        return this.database.e.b(new String[]{"Food"}, false, new RecipeListAllQuery(this, command));
    }

    @Override
    public LiveData<List<MealFavorite>> getMealFavorites() {
        q1.g0_2 command = q1.g0_2.c(0, "select * from MealFavorite");
        return this.database.e.b(new String[]{"MealFavorite"}, false, new MealFavoriteListCallable(this, command));
    }

    @Override
    public LiveData<DayWithItems> getDailyMeal(long date) {
        q1.g0_2 command = q1.g0_2.c(1, "select * from DayMeal where date=?");
        command.y(1, date);
        return this.database.e.b(new String[]{"Meal", "DayMeal"}, true, new DayWithItemsCallable(this, command));
    }

    @Override
    public Completable getCaloriesForDays(ArrayList<DayMeal> foodIds) {
        // The DayMeal list goes to InsertAllCallable as is and runs only on subscription; an empty
        // list still yields a Completable.
        InsertAllCallable callable = new InsertAllCallable(this, foodIds);
        return Completable.fromCallable(callable);
    }

    @Override
    public Completable saveDayMeal(Meal filter) {
        ReminderSaveCallable callable = new ReminderSaveCallable(this, filter);
        return Completable.fromCallable(callable);
    }

    @Override
    public void addMealFavorite(MealFavorite mealFavorite) {
        // The statement is released in the inner finally before l is called, so l is reached only
        // if binding and s both returned, while i runs in the outer finally whatever happens.
        this.database.b();
        this.database.c();
        try {
            MealFavoriteUpdater updater = this.mealFavoriteUpdater;
            u1.f_2 statement = updater.a();
            try {
                updater.d(statement, mealFavorite);
                statement.s();
            } finally {
                updater.c(statement);
            }
            this.database.l();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void setFavorite(boolean isFavorite, long userId) {
        this.database.b();
        // Unlike the adapter-based writes, the statement is taken and bound before c and released
        // in the outer finally, after i.
        u1.f_2 statement = this.updateFavoriteQuery.a();
        // The boolean is passed as 1 or 0 at index 1 and the id at index 2.
        statement.y(1, isFavorite ? 1 : 0);
        statement.y(2, userId);
        this.database.c();
        try {
            statement.s();
            this.database.l();
        } finally {
            this.database.i();
            this.updateFavoriteQuery.c(statement);
        }
    }

    @Override
    public void insertMeasurement(float breakfastEnergy, float lunchEnergy, float dinnerEnergy, float mealEnergy, float snackEnergy,
                                  float weightGoal, float currentWeight, float weightDifference, float averageMeal, float caloriesBurned,
                                  float remainingCalories, float restingEnergy, long userId) {
        this.database.b();
        u1.f_2 statement = this.updateDayMealStatement.a();
        // N takes the value first and the index second, the reverse of y. The twelve floats go to
        // indices 1 to 12 in parameter order and userId to 13, so reordering the parameters
        // changes where each value lands.
        statement.N(breakfastEnergy, 1);
        statement.N(lunchEnergy, 2);
        statement.N(dinnerEnergy, 3);
        statement.N(mealEnergy, 4);
        statement.N(snackEnergy, 5);
        statement.N(weightGoal, 6);
        statement.N(currentWeight, 7);
        statement.N(weightDifference, 8);
        statement.N(averageMeal, 9);
        statement.N(caloriesBurned, 10);
        statement.N(remainingCalories, 11);
        statement.N(restingEnergy, 12);
        statement.y(13, userId);
        this.database.c();
        try {
            statement.s();
            this.database.l();
        } finally {
            this.database.i();
            this.updateDayMealStatement.c(statement);
        }
    }

    @Override
    public void deleteItem(MealFavorite mealFavorite) {
        this.database.b();
        this.database.c();
        try {
            MealFavoriteDeletionAdapter adapter = this.mealFavoriteDeletionAdapter;
            u1.f_2 statement = adapter.a();
            try {
                adapter.d(statement, mealFavorite);
                statement.s();
            } finally {
                adapter.c(statement);
            }
            this.database.l();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteItems(FoodItem... items) {
        this.database.b();
        this.database.c();
        try {
            FoodDeletionAdapter adapter = this.foodDeletionAdapter;
            u1.f_2 statement = adapter.a();
            try {
                // One statement serves every item. With no items the loop is skipped, but b, c, l
                // and i still run.
                for (FoodItem foodItem : items) {
                    adapter.d(statement, foodItem);
                    statement.s();
                }
            } finally {
                adapter.c(statement);
            }
            this.database.l();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void addFoodItem(FoodItem... items) {
        this.database.b();
        this.database.c();
        try {
            FoodInsertAdapter foodInsertAdapter = this.foodInsertAdapter;
            u1.f_2 stmt = foodInsertAdapter.a();
            try {
                for (FoodItem foodItem : items) {
                    foodInsertAdapter.d(stmt, foodItem);
                    // Insertion calls j0 on the statement where the update and delete paths call
                    // s.
                    stmt.j0();
                }
            } finally {
                foodInsertAdapter.c(stmt);
            }
            this.database.l();
        } finally {
            this.database.i();
        }
    }

    public void loadMealsForDates(LongSparseArray<ArrayList<Meal>> dateToResources) {
        // An empty map returns before any query is built.
        if (dateToResources.size() == 0) {
            return;
        }
        // With 2500 dates the loop passes chunks of 999, 999 and 502 to recursive calls, each
        // small enough to reach the single-query path. With exactly 1998 dates the second full
        // chunk leaves count at 0, so no extra call follows.
        if (dateToResources.size() > 999) {
            // Load in chunks of at most 999 dates per query
            LongSparseArray<ArrayList<Meal>> resource = new LongSparseArray<>(999);
            int limit = dateToResources.size();
            int ix = 0;
            loop1:
            while (true) {
                int count = 0;
                while (ix < limit) {
                    resource.put(dateToResources.keyAt(ix), dateToResources.valueAt(ix));
                    ix++;
                    count++;
                    if (count == 999) {
                        loadMealsForDates(resource);
                        resource = new LongSparseArray<>(999);
                        // The labeled continue restarts the outer loop so count starts again at
                        // zero for the next chunk, while ix keeps its place.
                        continue loop1;
                    }
                }
                if (count > 0) {
                    loadMealsForDates(resource);
                }
                return;
            }
        }
        StringBuilder query = new StringBuilder("SELECT `date`,`rep`,`foodList`,`time`,`energy`,`descriptions`,`isReminder` FROM `Meal` WHERE `date` IN (");
        int length = dateToResources.size();
        // Room's StringUtil.appendPlaceholders writes one ? per date separated by commas, and the
        // same length goes to c; for example three dates give IN (?,?,?) and 3.
        StringUtil.appendPlaceholders(query, length);
        query.append(")");
        q1.g0_2 acquire = q1.g0_2.c(length + 0, query.toString());
        int _argIndex = 1;
        // Keys are passed from index 1 upward in the map's key order.
        for (int i = 0; i < dateToResources.size(); i++) {
            acquire.y(_argIndex, dateToResources.keyAt(i));
            _argIndex++;
        }
        Cursor cur = s1.c_2.b(this.database, acquire, false);
        try {
            // If the result has no date column the method returns inside the try, so the finally
            // still closes the cursor.
            int itemIndex = s1.b_2.a(cur, "date");
            if (itemIndex == -1) {
                return;
            }
            while (true) {
                if (!cur.moveToNext()) {
                    break;
                } else if (!cur.isNull(itemIndex)) {
                    // Rows whose date is not a requested key get null here and are skipped.
                    // Several rows with one date are all appended to that date's list, which is
                    // neither cleared nor replaced.
                    ArrayList<Meal> _item = dateToResources.get(cur.getLong(itemIndex), (ArrayList) null);
                    if (_item != null) {
                        // Columns are read by position 0 to 6 in the order written in the SELECT,
                        // so that list and these indexes must change together; a null foodList
                        // reaches Converters.toFoodList as null.
                        Meal item = new Meal(cur.getLong(0), cur.getInt(1), Converters.toFoodList(cur.isNull(2) ? null : cur.getString(2)), cur.isNull(3) ? null : cur.getString(3));
                        item.energy = cur.getFloat(4);
                        item.descriptions = cur.isNull(5) ? null : cur.getString(5);
                        // Any nonzero integer counts as a reminder.
                        item.isReminder = cur.getInt(6) != 0;
                        _item.add(item);
                    }
                }
            }
        } finally {
            cur.close();
        }
    }
}
