/*
 * Defines the version-1 schema for HistoryItem and HistoryDate. The open helper creates both
 * tables, validates that the existing columns match the expected ones, and forwards create and
 * open events to registered callbacks. historyDao lazily builds one HistoryDaoImpl that all
 * callers share. clearAllTables empties both tables in one transaction, off the main thread.
 */
package com.talnotec.increase.height.heightincrease.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.HistoryDao;
import app.data.HistoryDaoImpl;

import q1.q;

public final class HistoryDatabase_Impl extends HistoryDatabase {
  /**
   * The field is volatile so that a HistoryDaoImpl assigned inside the lock is fully visible to
   * threads reading it through the unlocked fast path in historyDao.
   */
  public volatile HistoryDaoImpl historyDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1. The first hash passed after the delegate is the
    // same string createAllTables writes into room_master_table, and the two must stay equal.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `name` TEXT, `calories` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `dateId` INTEGER NOT NULL, `start` TEXT, `passed` INTEGER NOT NULL, `program_id` INTEGER NOT NULL, `day_index` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryDate` (`date` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, so recreating the tables
        // overwrites the stored hash instead of adding rows.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8d4baaf67ad523212bfceba5af8ade8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HistoryItem`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryDate`");
        // mCallbacks may be null, so each loop over it is guarded.
        if (HistoryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = HistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            HistoryDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (HistoryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = HistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            HistoryDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before the callbacks run, so
        // the callbacks see a ready instance.
        HistoryDatabase_Impl.this.mDatabase = _db;
        HistoryDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (HistoryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = HistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            HistoryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        s1.c_2.a(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each entry mirrors a column in the CREATE statement above. The last argument is true
        // exactly for the NOT NULL columns, so the nullable TEXT columns name and start pass
        // false.
        final HashMap<String, s1.d_2.a_2> _columnsHistoryItem = new HashMap<String, s1.d_2.a_2>(11);
        _columnsHistoryItem.put("id", new s1.d_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsHistoryItem.put("start_time", new s1.d_2.a_2(0, 1, "start_time", "INTEGER", null, true));
        _columnsHistoryItem.put("end_time", new s1.d_2.a_2(0, 1, "end_time", "INTEGER", null, true));
        _columnsHistoryItem.put("name", new s1.d_2.a_2(0, 1, "name", "TEXT", null, false));
        _columnsHistoryItem.put("calories", new s1.d_2.a_2(0, 1, "calories", "INTEGER", null, true));
        _columnsHistoryItem.put("duration", new s1.d_2.a_2(0, 1, "duration", "INTEGER", null, true));
        _columnsHistoryItem.put("dateId", new s1.d_2.a_2(0, 1, "dateId", "INTEGER", null, true));
        _columnsHistoryItem.put("start", new s1.d_2.a_2(0, 1, "start", "TEXT", null, false));
        _columnsHistoryItem.put("passed", new s1.d_2.a_2(0, 1, "passed", "INTEGER", null, true));
        _columnsHistoryItem.put("program_id", new s1.d_2.a_2(0, 1, "program_id", "INTEGER", null, true));
        _columnsHistoryItem.put("day_index", new s1.d_2.a_2(0, 1, "day_index", "INTEGER", null, true));
        final HashSet _foreignKeysHistoryItem = new HashSet(0);
        final HashSet _indicesHistoryItem = new HashSet(0);
        final s1.d_2 _infoHistoryItem = new s1.d_2("HistoryItem", _columnsHistoryItem, _foreignKeysHistoryItem, _indicesHistoryItem);
        final s1.d_2 _existingHistoryItem = s1.d_2.a(_db, "HistoryItem");
        // The first table that does not match returns a failed result showing expected versus
        // found, so HistoryDate is checked only when HistoryItem matches.
        if (!_infoHistoryItem.equals(_existingHistoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryItem(com.talnotec.increase.height.heightincrease.model.HistoryItem).\n"
                  + " Expected:\n" + _infoHistoryItem + "\n"
                  + " Found:\n" + _existingHistoryItem);
        }
        final HashMap<String, s1.d_2.a_2> _columnsHistoryDate = new HashMap<String, s1.d_2.a_2>(1);
        _columnsHistoryDate.put("date", new s1.d_2.a_2(1, 1, "date", "INTEGER", null, true));
        final HashSet _foreignKeysHistoryDate = new HashSet(0);
        final HashSet _indicesHistoryDate = new HashSet(0);
        final s1.d_2 _infoHistoryDate = new s1.d_2("HistoryDate", _columnsHistoryDate, _foreignKeysHistoryDate, _indicesHistoryDate);
        final s1.d_2 _existingHistoryDate = s1.d_2.a(_db, "HistoryDate");
        if (!_infoHistoryDate.equals(_existingHistoryDate)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryDate(model.HistoryDate).\n"
                  + " Expected:\n" + _infoHistoryDate + "\n"
                  + " Found:\n" + _existingHistoryDate);
        }
        // Validation reaches success only when both tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a8d4baaf67ad523212bfceba5af8ade8", "57c1d800b2325cfb71ce83a728318bbc");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The helper comes from the configured factory, so the configuration chooses the SQLite
    // implementation, not this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public q d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new q(this, _shadowTablesMap, _viewTables, "HistoryItem","HistoryDate");
  }

  @Override
  public void clearAllTables() {
    // The check runs before the writable database is opened, so a call from the main thread fails
    // without touching any data.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either fails, neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HistoryItem`");
      _db.execSQL("DELETE FROM `HistoryDate`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes into the main file.
      // VACUUM then reclaims space, but it is skipped while an outer transaction is open, since
      // SQLite cannot VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    // Double-checked locking: the lock is taken only while the field is still null, and the second
    // check inside the lock stops two threads from each creating a DAO.
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new HistoryDaoImpl(this);
        }
        return historyDao;
      }
    }
  }
}
