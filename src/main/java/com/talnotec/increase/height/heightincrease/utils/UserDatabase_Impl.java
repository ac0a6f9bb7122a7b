/*
 * Concrete database for a single UserObject table of weight and height keyed by date. The table is
 * created, validated and cleared through an anonymous RoomOpenHelper.Delegate at schema version 1.
 * createOpenHelper hands that delegate to the helper built by the configuration's factory, and
 * userDao lazily builds one UserDaoImpl shared through a volatile field. The table name recurs in
 * createAllTables, dropAllTables, onValidateSchema, d and clearAllTables. The hash stored by
 * createAllTables must equal the first hash string given to RoomOpenHelper.
 */
package com.talnotec.increase.height.heightincrease.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.data.UserDaoImpl;
import app.data.WeightDao;

import q1.q;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class UserDatabase_Impl extends UserDatabase {
    public static final int UNUSED_MARKER;
    /**
     * Cached by userDao; volatile so that the unlocked first read there sees a fully published
     * reference.
     */
    public volatile UserDaoImpl _userDao;

    static {
        UNUSED_MARKER = 0;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        final RoomOpenHelper _openHelperDelegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase db) {
                // date is the only primary key column, so a second row with the same date value
                // collides with the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserObject` (`date` INTEGER NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, PRIMARY KEY(`date`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash equals the first string passed to RoomOpenHelper below; the two
                // have to change together.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b876491800495a6f13a2f3bc1267563')");
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `UserObject`");
                // After the drop, each registered callback receives db through
                // onDestructiveMigration in list order; with a null list nothing is called.
                if (UserDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = UserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // callbacks do nothing here; each entry is only checked for null
                        UserDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase db) {
                // Each registered callback receives onCreate with db, in list order.
                if (UserDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = UserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        // callbacks do nothing here; each entry is only checked for null
                        UserDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is assigned before the tracker set-up and the callbacks run, so they
                // already see the open database.
                UserDatabase_Impl.this.mDatabase = db;
                UserDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (UserDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = UserDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        UserDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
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
                // Expected layout: date gets 1 as first argument as the key column, while weight
                // and height get 0; all three have true as last argument, matching NOT NULL in the
                // CREATE statement. Any difference from what s1.d_2.a returns for db yields a
                // failed result naming the entity class.
                final HashMap<String, s1.d_2.a_2> _columnsUserObject = new HashMap<String, s1.d_2.a_2>(3);
                _columnsUserObject.put("date", new s1.d_2.a_2(1, 1, "date", "INTEGER", null, true));
                _columnsUserObject.put("weight", new s1.d_2.a_2(0, 1, "weight", "REAL", null, true));
                _columnsUserObject.put("height", new s1.d_2.a_2(0, 1, "height", "REAL", null, true));
                final HashSet _foreignKeysUserObject = new HashSet(0);
                final HashSet _indicesUserObject = new HashSet(0);
                final s1.d_2 _infoUserObject = new s1.d_2("UserObject", _columnsUserObject, _foreignKeysUserObject, _indicesUserObject);
                final s1.d_2 _existingUserObject = s1.d_2.a(db, "UserObject");
                if (!_infoUserObject.equals(_existingUserObject)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserObject(com.talnotec.increase.height.heightincrease.model.UserObject).\n"
                            + " Expected:\n" + _infoUserObject + "\n"
                            + " Found:\n" + _existingUserObject);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0b876491800495a6f13a2f3bc1267563", "1760b534634696c7be26ac64d6559e32");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context fails here, before the factory is reached.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelperDelegate).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final q d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Built the same way as in the meal database, with UserObject as the only table.
        return new q(this, _shadowTablesMap, _viewTables, "UserObject");
    }

    @Override
    public final void clearAllTables() {
        // Only rows are deleted, in one transaction; nothing runs after endTransaction, so unlike
        // the meal database there is no WAL checkpoint and no VACUUM.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserObject`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final WeightDao userDao() {
        // Same double-checked scheme as the meal DAO: at most one UserDaoImpl is built even when
        // several threads call at once, and every caller gets that instance.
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
