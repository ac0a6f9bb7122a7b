package com.talnotec.increase.height.heightincrease.utils;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.HistoryDao;
import app.data.HistoryDaoImpl;

import q1.f0_2;
import q1.h_2;
import q1.q;

/**
 * Room-style implementation for the HistoryItem and HistoryDate tables, plus room_master_table.
 */
public final class HistoryDatabase_Impl extends HistoryDatabase {
  public volatile HistoryDaoImpl historyDao;

  @Override
  public u1.c_2 e(h_2 configuration) {
    final f0_2 _openCallback = new f0_2(configuration, new f0_2.a_2(1) {
      @Override
      public void a(v1.a_2 _db) {
        // Columns, types and NOT NULL flags here must match the expected schema in g(), or
        // validation on open fails.
        _db.n("CREATE TABLE IF NOT EXISTS `HistoryItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `name` TEXT, `calories` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `dateId` INTEGER NOT NULL, `start` TEXT, `passed` INTEGER NOT NULL, `program_id` INTEGER NOT NULL, `day_index` INTEGER NOT NULL)");
        _db.n("CREATE TABLE IF NOT EXISTS `HistoryDate` (`date` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        _db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must equal the first hash string passed to the open callback below.
        _db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8d4baaf67ad523212bfceba5af8ade8')");
      }

      @Override
      public void b(v1.a_2 _db) {
        // Only the two data tables are dropped; room_master_table is left in place.
        _db.n("DROP TABLE IF EXISTS `HistoryItem`");
        _db.n("DROP TABLE IF EXISTS `HistoryDate`");
        if (HistoryDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = HistoryDatabase_Impl.this.g.size(); _i < _size; _i++) {
            HistoryDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c() {
        if (HistoryDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = HistoryDatabase_Impl.this.g.size(); _i < _size; _i++) {
            HistoryDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(v1.a_2 _db) {
        HistoryDatabase_Impl.this.a = _db;
        HistoryDatabase_Impl.this.j(_db);
        if (HistoryDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = HistoryDatabase_Impl.this.g.size(); _i < _size; _i++) {
            HistoryDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(v1.a_2 _db) {
        s1.c_2.a(_db);
      }

      @Override
      public f0_2.b_2 g(v1.a_2 _db) {
        // Builds the expected schema and compares it with the live tables. Any difference returns
        // false with both descriptions. The capacity of 11 matches the column count.
        final HashMap<String, s1.d_2.a_2> _columnsHistoryItem = new HashMap<String, s1.d_2.a_2>(11);
        // id is the only primary-key column. The final true matches NOT NULL, which is why name
        // and start, the nullable TEXT columns, carry false.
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
        if (!_infoHistoryItem.equals(_existingHistoryItem)) {
          return new f0_2.b_2("HistoryItem(com.talnotec.increase.height.heightincrease.model.HistoryItem).\n"
                  + " Expected:\n" + _infoHistoryItem + "\n"
                  + " Found:\n" + _existingHistoryItem, false);
        }
        final HashMap<String, s1.d_2.a_2> _columnsHistoryDate = new HashMap<String, s1.d_2.a_2>(1);
        // date is both the only column and the primary key, so each date is stored at most once.
        _columnsHistoryDate.put("date", new s1.d_2.a_2(1, 1, "date", "INTEGER", null, true));
        final HashSet _foreignKeysHistoryDate = new HashSet(0);
        final HashSet _indicesHistoryDate = new HashSet(0);
        final s1.d_2 _infoHistoryDate = new s1.d_2("HistoryDate", _columnsHistoryDate, _foreignKeysHistoryDate, _indicesHistoryDate);
        final s1.d_2 _existingHistoryDate = s1.d_2.a(_db, "HistoryDate");
        if (!_infoHistoryDate.equals(_existingHistoryDate)) {
          return new f0_2.b_2("HistoryDate(com.talnotec.increase.height.heightincrease.model.HistoryDate).\n"
                  + " Expected:\n" + _infoHistoryDate + "\n"
                  + " Found:\n" + _existingHistoryDate, false);
        }
        return new f0_2.b_2(null, true);
      }
    }, "a8d4baaf67ad523212bfceba5af8ade8", "57c1d800b2325cfb71ce83a728318bbc");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Only the context is checked here; the name is passed on unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final u1.c_2.b_2 _sqliteConfig = new u1.c_2.b_2(_context, _name, _openCallback, false);
    final u1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public q d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only HistoryItem and HistoryDate, with no shadow or view tables.
    return new q(this, _shadowTablesMap, _viewTables, "HistoryItem","HistoryDate");
  }

  @Override
  public List f() {
    // No migrations are registered.
    return Arrays.asList(new r1.b_2[0]);
  }

  @Override
  public Set<Class<? extends r1.a_2>> g() {
    final HashSet<Class<? extends r1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends r1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public HistoryDao historyDao() {
    // Double-checked lazy creation. The volatile read skips locking once the DAO exists, and the
    // synchronized block ensures only one HistoryDaoImpl is ever created.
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
