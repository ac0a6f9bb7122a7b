/*
 * Concrete Room database for meal data. It creates, drops, validates and clears four tables (Meal,
 * Food, DayMeal and MealFavorite) and hands out one shared MealDaoImpl. createOpenHelper wires an
 * anonymous RoomOpenHelper.Delegate at schema version 2 into the SupportSQLiteOpenHelper that the
 * configuration's factory builds, so table creation, opening and schema checks all run through
 * that delegate's callbacks. The four table names recur in createAllTables, dropAllTables,
 * onValidateSchema, d and clearAllTables, so a schema change has to touch each of them along with
 * the version and the hash strings. recipeDao caches its DAO in a volatile field that all callers
 * share.
 */
package com.talnotec.increase.height.heightincrease.utils;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.AppDao;
import app.data.MealDaoImpl;

import q1.q;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RecipeDatabase_Impl extends RecipeDatabase {
    public static final int UNUSED_MARKER;
    /**
     * Built lazily by recipeDao; volatile so that a reference written under the lock is seen by
     * threads that read it without locking.
     */
    public volatile MealDaoImpl _mealDao;

    static {
        UNUSED_MARKER = 0;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 2 is the schema version; RoomOpenHelper calls the methods below to create, drop,
        // open, migrate and validate the file.
        final RoomOpenHelper _openHelperDelegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run over a file that already has the table without
                // failing; Meal's key is the pair (date, rep), so several meals can share a date
                // as long as rep differs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Meal` (`date` INTEGER NOT NULL, `rep` INTEGER NOT NULL, `foodList` TEXT, `time` TEXT, `energy` REAL NOT NULL, `descriptions` TEXT, `isReminder` INTEGER NOT NULL, PRIMARY KEY(`date`, `rep`))");
                // Food's id is the primary key but has no NOT NULL, and onValidateSchema expects
                // exactly that nullable form.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Food` (`servings` TEXT, `isFavorite` INTEGER NOT NULL, `scale` REAL NOT NULL, `defaultServingIndex` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `type` TEXT, `id` INTEGER, `description` TEXT, `brandName` TEXT, PRIMARY KEY(`id`))");
                // DayMeal is keyed by date alone, so it holds at most one row of daily totals per
                // date value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DayMeal` (`date` INTEGER NOT NULL, `day_carbon` REAL NOT NULL, `day_protein` REAL NOT NULL, `day_energy` REAL NOT NULL, `day_fat` REAL NOT NULL, `day_fiber` REAL NOT NULL, `day_potassium` REAL NOT NULL, `day_vitamin_a` REAL NOT NULL, `day_vitamin_c` REAL NOT NULL, `day_calcium` REAL NOT NULL, `day_iron` REAL NOT NULL, `day_saturated_fat` REAL NOT NULL, `day_sodium` REAL NOT NULL, PRIMARY KEY(`date`))");
                // MealFavorite is keyed by its non-null name, so a second favorite with an
                // existing name collides with the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MealFavorite` (`name` TEXT NOT NULL, `descriptions` TEXT, `energy` REAL NOT NULL, `foodList` TEXT, PRIMARY KEY(`name`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on row 42 keeps a single hash row; this string equals the
                // first hash passed to RoomOpenHelper below, and the two must change together or
                // the identity check on open no longer matches.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '03ee0ebe6c86c93af441f35790f4f328')");
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase db) {
                // Only the four data tables are dropped; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `Meal`");
                db.execSQL("DROP TABLE IF EXISTS `Food`");
                db.execSQL("DROP TABLE IF EXISTS `DayMeal`");
                db.execSQL("DROP TABLE IF EXISTS `MealFavorite`");
                if (RecipeDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RecipeDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // callbacks do nothing here; each entry is only checked for null
                        RecipeDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase db) {
                if (RecipeDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RecipeDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // callbacks do nothing here; each entry is only checked for null
                        RecipeDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase db) {
                // The field is set before the tracker set-up and the callbacks, so both already
                // see the open database; callbacks run in list order.
                RecipeDatabase_Impl.this.mDatabase = db;
                RecipeDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (RecipeDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = RecipeDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        RecipeDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(final SupportSQLiteDatabase db) {
                s1.c_2.a(db);
            }

            @Override
            public final void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // The expected layout of each table is built in code and compared with the one
                // read from db, in the order Meal, Food, DayMeal, MealFavorite, and the first
                // mismatch ends the check. Each map's capacity equals its column count, 7 here.
                final HashMap<String, s1.d_2.a_2> _columnsMeal = new HashMap<String, s1.d_2.a_2>(7);
                // date and rep, Meal's key columns, get 1 and 2 as first argument and every other
                // column gets 0; the last argument tracks whether the CREATE statement says NOT
                // NULL.
                _columnsMeal.put("date", new s1.d_2.a_2(1, 1, "date", "INTEGER", null, true));
                _columnsMeal.put("rep", new s1.d_2.a_2(2, 1, "rep", "INTEGER", null, true));
                _columnsMeal.put("foodList", new s1.d_2.a_2(0, 1, "foodList", "TEXT", null, false));
                _columnsMeal.put("time", new s1.d_2.a_2(0, 1, "time", "TEXT", null, false));
                _columnsMeal.put("energy", new s1.d_2.a_2(0, 1, "energy", "REAL", null, true));
                _columnsMeal.put("descriptions", new s1.d_2.a_2(0, 1, "descriptions", "TEXT", null, false));
                _columnsMeal.put("isReminder", new s1.d_2.a_2(0, 1, "isReminder", "INTEGER", null, true));
                final HashSet _foreignKeysMeal = new HashSet(0);
                final HashSet _indicesMeal = new HashSet(0);
                final s1.d_2 _infoMeal = new s1.d_2("Meal", _columnsMeal, _foreignKeysMeal, _indicesMeal);
                final s1.d_2 _existingMeal = s1.d_2.a(db, "Meal");
                // A mismatch returns a failed result whose message names the entity class and
                // prints the expected description followed by the found one.
                if (!_infoMeal.equals(_existingMeal)) {
                    return new RoomOpenHelper.ValidationResult(false, "Meal(com.talnotec.increase.height.heightincrease.model.Meal).\n"
                            + " Expected:\n" + _infoMeal + "\n"
                            + " Found:\n" + _existingMeal);
                }
                final HashMap<String, s1.d_2.a_2> _columnsFood = new HashMap<String, s1.d_2.a_2>(10);
                _columnsFood.put("servings", new s1.d_2.a_2(0, 1, "servings", "TEXT", null, false));
                _columnsFood.put("isFavorite", new s1.d_2.a_2(0, 1, "isFavorite", "INTEGER", null, true));
                _columnsFood.put("scale", new s1.d_2.a_2(0, 1, "scale", "REAL", null, true));
                _columnsFood.put("defaultServingIndex", new s1.d_2.a_2(0, 1, "defaultServingIndex", "INTEGER", null, true));
                _columnsFood.put("name", new s1.d_2.a_2(0, 1, "name", "TEXT", null, false));
                _columnsFood.put("url", new s1.d_2.a_2(0, 1, "url", "TEXT", null, false));
                _columnsFood.put("type", new s1.d_2.a_2(0, 1, "type", "TEXT", null, false));
                // id gets 1 as Food's only key column, yet false as last argument, matching its
                // missing NOT NULL.
                _columnsFood.put("id", new s1.d_2.a_2(1, 1, "id", "INTEGER", null, false));
                _columnsFood.put("description", new s1.d_2.a_2(0, 1, "description", "TEXT", null, false));
                _columnsFood.put("brandName", new s1.d_2.a_2(0, 1, "brandName", "TEXT", null, false));
                final HashSet _foreignKeysFood = new HashSet(0);
                final HashSet _indicesFood = new HashSet(0);
                final s1.d_2 _infoFood = new s1.d_2("Food", _columnsFood, _foreignKeysFood, _indicesFood);
                final s1.d_2 _existingFood = s1.d_2.a(db, "Food");
                if (!_infoFood.equals(_existingFood)) {
                    return new RoomOpenHelper.ValidationResult(false, "Food(com.talnotec.increase.height.heightincrease.platform.model.Food).\n"
                            + " Expected:\n" + _infoFood + "\n"
                            + " Found:\n" + _existingFood);
                }
                final HashMap<String, s1.d_2.a_2> _columnsDayMeal = new HashMap<String, s1.d_2.a_2>(13);
                _columnsDayMeal.put("date", new s1.d_2.a_2(1, 1, "date", "INTEGER", null, true));
                _columnsDayMeal.put("day_carbon", new s1.d_2.a_2(0, 1, "day_carbon", "REAL", null, true));
                _columnsDayMeal.put("day_protein", new s1.d_2.a_2(0, 1, "day_protein", "REAL", null, true));
                _columnsDayMeal.put("day_energy", new s1.d_2.a_2(0, 1, "day_energy", "REAL", null, true));
                _columnsDayMeal.put("day_fat", new s1.d_2.a_2(0, 1, "day_fat", "REAL", null, true));
                _columnsDayMeal.put("day_fiber", new s1.d_2.a_2(0, 1, "day_fiber", "REAL", null, true));
                _columnsDayMeal.put("day_potassium", new s1.d_2.a_2(0, 1, "day_potassium", "REAL", null, true));
                _columnsDayMeal.put("day_vitamin_a", new s1.d_2.a_2(0, 1, "day_vitamin_a", "REAL", null, true));
                _columnsDayMeal.put("day_vitamin_c", new s1.d_2.a_2(0, 1, "day_vitamin_c", "REAL", null, true));
                _columnsDayMeal.put("day_calcium", new s1.d_2.a_2(0, 1, "day_calcium", "REAL", null, true));
                _columnsDayMeal.put("day_iron", new s1.d_2.a_2(0, 1, "day_iron", "REAL", null, true));
                _columnsDayMeal.put("day_saturated_fat", new s1.d_2.a_2(0, 1, "day_saturated_fat", "REAL", null, true));
                _columnsDayMeal.put("day_sodium", new s1.d_2.a_2(0, 1, "day_sodium", "REAL", null, true));
                final HashSet _foreignKeysDayMeal = new HashSet(0);
                final HashSet _indicesDayMeal = new HashSet(0);
                final s1.d_2 _infoDayMeal = new s1.d_2("DayMeal", _columnsDayMeal, _foreignKeysDayMeal, _indicesDayMeal);
                final s1.d_2 _existingDayMeal = s1.d_2.a(db, "DayMeal");
                if (!_infoDayMeal.equals(_existingDayMeal)) {
                    return new RoomOpenHelper.ValidationResult(false, "DayMeal(com.talnotec.increase.height.heightincrease.model.DayMeal).\n"
                            + " Expected:\n" + _infoDayMeal + "\n"
                            + " Found:\n" + _existingDayMeal);
                }
                final HashMap<String, s1.d_2.a_2> _columnsMealFavorite = new HashMap<String, s1.d_2.a_2>(4);
                _columnsMealFavorite.put("name", new s1.d_2.a_2(1, 1, "name", "TEXT", null, true));
                _columnsMealFavorite.put("descriptions", new s1.d_2.a_2(0, 1, "descriptions", "TEXT", null, false));
                _columnsMealFavorite.put("energy", new s1.d_2.a_2(0, 1, "energy", "REAL", null, true));
                _columnsMealFavorite.put("foodList", new s1.d_2.a_2(0, 1, "foodList", "TEXT", null, false));
                final HashSet _foreignKeysMealFavorite = new HashSet(0);
                final HashSet _indicesMealFavorite = new HashSet(0);
                final s1.d_2 _infoMealFavorite = new s1.d_2("MealFavorite", _columnsMealFavorite, _foreignKeysMealFavorite, _indicesMealFavorite);
                final s1.d_2 _existingMealFavorite = s1.d_2.a(db, "MealFavorite");
                if (!_infoMealFavorite.equals(_existingMealFavorite)) {
                    return new RoomOpenHelper.ValidationResult(false, "MealFavorite(com.talnotec.increase.height.heightincrease.model.MealFavorite).\n"
                            + " Expected:\n" + _infoMealFavorite + "\n"
                            + " Found:\n" + _existingMealFavorite);
                }
                // Reached only when all four tables match, so no message is given.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "03ee0ebe6c86c93af441f35790f4f328", "5ba10275e5ff9fd11c65ea4a3dba5538");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // The check runs after the delegate is built but before any helper exists, so a
        // configuration without a context throws IllegalArgumentException and nothing is opened.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelperDelegate).build();
        // The concrete helper comes from the configuration's factory; this class supplies only the
        // context, name and delegate callback.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final q d() {
        // d returns a q built from this database, two empty maps and the same four table names
        // that createAllTables creates, in the same order.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new q(this, _shadowTablesMap, _viewTables, "Meal","Food","DayMeal","MealFavorite");
    }

    @Override
    public void clearAllTables() {
        // Rows are deleted inside one transaction: either all four tables are emptied, or a
        // throwing statement leaves the transaction ending without being marked successful.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Meal`");
            _db.execSQL("DELETE FROM `Food`");
            _db.execSQL("DELETE FROM `DayMeal`");
            _db.execSQL("DELETE FROM `MealFavorite`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint runs and its cursor is closed;
            // VACUUM follows only when the connection is outside any transaction, since SQLite
            // refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final AppDao recipeDao() {
        // Double-checked creation: the unlocked read serves the common case, and the second null
        // check under the lock keeps racing threads from each building a DAO. Example: threads A
        // and B both see null, A takes the lock and builds the DAO, then B finds it set and
        // returns A's instance.
        if (_mealDao != null) {
            return _mealDao;
        } else {
            synchronized(this) {
                if(_mealDao == null) {
                    _mealDao = new MealDaoImpl(this);
                }
                return _mealDao;
            }
        }
    }
}
