package com.talnotec.increase.height.heightincrease.utils;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.UserDaoImpl;
import app.data.WeightDao;

import q1.f0_2;
import q1.h_2;
import q1.q;

/**
 * Single-table database holding UserObject rows, with one row per date.
 */
public final class UserDatabase_Impl extends UserDatabase {
    public static final int UNUSED_MARKER;
    public volatile UserDaoImpl _userDao;

    static {
        UNUSED_MARKER = 0;
    }

    @Override
    public final u1.c_2 e(final h_2 configuration) {
        // The delegate gets version 1; the first hash string must equal the one the create step
        // writes into room_master_table, and both must change with the schema.
        final f0_2 _openHelperDelegate = new f0_2(configuration, new f0_2.a_2(1) {
            @Override
            public final void a(final v1.a_2 db) {
                // date is the only key, so a second row for the same date collides with the first.
                db.n("CREATE TABLE IF NOT EXISTS `UserObject` (`date` INTEGER NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, PRIMARY KEY(`date`))");
                db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b876491800495a6f13a2f3bc1267563')");
            }

            @Override
            public final void b(final v1.a_2 db) {
                db.n("DROP TABLE IF EXISTS `UserObject`");
                if (UserDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = UserDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        // callbacks do nothing here; each entry is only checked for null
                        UserDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                if (UserDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = UserDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        // callbacks do nothing here; each entry is only checked for null
                        UserDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public final void d(final v1.a_2 db) {
                UserDatabase_Impl.this.a = db;
                UserDatabase_Impl.this.j(db);
                if (UserDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = UserDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        UserDatabase_Impl.this.g.get(_i).a(db);
                    }
                }
            }

            @Override
            public final void f(final v1.a_2 db) {
                s1.c_2.a(db);
            }

            @Override
            public final void e() {
            }

            @Override
            public final f0_2.b_2 g(final v1.a_2 db) {
                final HashMap<String, s1.d_2.a_2> _columnsUserObject = new HashMap<String, s1.d_2.a_2>(3);
                // Key position 1 marks date as the only key column; the true flags match NOT NULL
                // on all three columns.
                _columnsUserObject.put("date", new s1.d_2.a_2(1, 1, "date", "INTEGER", null, true));
                _columnsUserObject.put("weight", new s1.d_2.a_2(0, 1, "weight", "REAL", null, true));
                _columnsUserObject.put("height", new s1.d_2.a_2(0, 1, "height", "REAL", null, true));
                final HashSet _foreignKeysUserObject = new HashSet(0);
                final HashSet _indicesUserObject = new HashSet(0);
                final s1.d_2 _infoUserObject = new s1.d_2("UserObject", _columnsUserObject, _foreignKeysUserObject, _indicesUserObject);
                final s1.d_2 _existingUserObject = s1.d_2.a(db, "UserObject");
                // A mismatch returns a failed result with the expected and found layouts instead
                // of throwing.
                if (!_infoUserObject.equals(_existingUserObject)) {
                    return new f0_2.b_2("UserObject(com.talnotec.increase.height.heightincrease.model.UserObject).\n"
                            + " Expected:\n" + _infoUserObject + "\n"
                            + " Found:\n" + _existingUserObject, false);
                }
                return new f0_2.b_2(null, true);
            }
        }, "0b876491800495a6f13a2f3bc1267563", "1760b534634696c7be26ac64d6559e32");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context throws before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final u1.c_2.b_2 _sqliteConfig = new u1.c_2.b_2(_context, _name, _openHelperDelegate, false);
        final u1.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final q d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new q(this, _shadowTablesMap, _viewTables, "UserObject");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WeightDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends r1.a_2>> g() {
        final HashSet<Class<? extends r1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends r1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<r1.b_2> f() {
        // Fixed-size empty list: adding a migration to it throws UnsupportedOperationException.
        final List<r1.b_2> _autoMigrations = Arrays.asList(new r1.b_2[0]);
        return _autoMigrations;
    }

    @Override
    public final WeightDao userDao() {
        // The volatile read avoids locking once the DAO is set, and the recheck inside the lock
        // keeps this to one UserDaoImpl per instance.
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = new UserDaoImpl(this);
                }
                return _userDao;
            }
        }
    }
}
