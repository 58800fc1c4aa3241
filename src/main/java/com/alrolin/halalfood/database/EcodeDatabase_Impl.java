package com.alrolin.halalfood.database;

import android.content.Context;

import androidx.appcompat.app.w_2;
import androidx.room.i_2;
import androidx.room.p_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class EcodeDatabase_Impl extends EcodeDatabase {
    /**
     * Volatile so that the unlocked null check in ecodeDao() sees a fully built instance published
     * by another thread.
     */
    private volatile EcodeDao _ecodeDao;

    @Override
    public i_2 createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table name must match the one created in createAllTables. There are no shadow or
        // view tables.
        return new i_2(this, _shadowTablesMap, _viewTables, "dbEcode");
    }

    @Override
    public void clearAllTables() {
        // This does blocking SQL work and must not be called from the main thread.
        super.assertNotMainThread();
        final s1.b_2 _db = super.getOpenHelper().L();
        try {
            super.beginTransaction();
            // The delete runs inside a transaction, so if it throws, setTransactionSuccessful is
            // skipped and the rows stay.
            _db.h("DELETE FROM `dbEcode`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full checkpoint copies the write-ahead log back into the main file first. The
            // result is closed at once so it is not left open.
            _db.M("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.Z()) {
                // VACUUM cannot run inside a transaction, so it comes after endTransaction. It
                // rebuilds the file to reclaim the space freed by the delete.
                _db.h("VACUUM");
            }
        }
    }

    @Override
    public s1.c_2 createOpenHelper(androidx.room.c_2 configuration) {
        final p_2 _openCallback = new p_2(configuration, new p_2.a_2(4) {
            @Override
            public void createAllTables(final s1.b_2 _db) {
                // Columns and NOT NULL flags must match onValidateSchema exactly. Only id,
                // e_nummer and level_toxic are NOT NULL. Keep valis_babies spelled as it is in
                // both places.
                _db.h("CREATE TABLE IF NOT EXISTS `dbEcode` (`id` INTEGER NOT NULL, `time` INTEGER, `isFavory` INTEGER, `e_nummer` INTEGER NOT NULL, `e_code` TEXT, `title` TEXT, `info` TEXT, `attention` TEXT, `result` TEXT, `origin` TEXT, `level_toxic` INTEGER NOT NULL, `e_type` TEXT, `use_eu` INTEGER, `use_usa` INTEGER, `use_aus` INTEGER, `is_bio` TEXT, `is_vegan` TEXT, `is_jecfa` TEXT, `valid_cancer` TEXT, `valid_pregnant` TEXT, `valis_babies` TEXT, `valid_vegetarian` TEXT, `valid_allergic` TEXT, PRIMARY KEY(`id`))");
                _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the same hash string passed as the first hash below, so the two
                // must change together.
                _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81d47106551669efbfd66a035f5faee5')");
            }

            @Override
            public void dropAllTables(final s1.b_2 _db) {
                // Only dbEcode is dropped; room_master_table is left in place.
                _db.h("DROP TABLE IF EXISTS `dbEcode`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(final s1.b_2 _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(final s1.b_2 _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final s1.b_2 _db) {
                w_2.y(_db);
            }

            @Override
            public void onPostMigrate(final s1.b_2 _db) {
            }

            @Override
            public p_2.b_2 onValidateSchema(
                    final s1.b_2 _db) {
                // There are 23 columns, matching the capacity. The boolean is true exactly for the
                // NOT NULL columns. The first number is 1 only for id, the PRIMARY KEY column.
                final HashMap<String, q1.a_2.a_3> _columnsDbEcode = new HashMap<String, q1.a_2.a_3>(23);
                _columnsDbEcode.put("id", new q1.a_2.a_3(1, "id", "INTEGER", null, true, 1));
                _columnsDbEcode.put("time", new q1.a_2.a_3(0, "time", "INTEGER", null, false, 1));
                _columnsDbEcode.put("isFavory", new q1.a_2.a_3(0, "isFavory", "INTEGER", null, false, 1));
                _columnsDbEcode.put("e_nummer", new q1.a_2.a_3(0, "e_nummer", "INTEGER", null, true, 1));
                _columnsDbEcode.put("e_code", new q1.a_2.a_3(0, "e_code", "TEXT", null, false, 1));
                _columnsDbEcode.put("title", new q1.a_2.a_3(0, "title", "TEXT", null, false, 1));
                _columnsDbEcode.put("info", new q1.a_2.a_3(0, "info", "TEXT", null, false, 1));
                _columnsDbEcode.put("attention", new q1.a_2.a_3(0, "attention", "TEXT", null, false, 1));
                _columnsDbEcode.put("result", new q1.a_2.a_3(0, "result", "TEXT", null, false, 1));
                _columnsDbEcode.put("origin", new q1.a_2.a_3(0, "origin", "TEXT", null, false, 1));
                _columnsDbEcode.put("level_toxic", new q1.a_2.a_3(0, "level_toxic", "INTEGER", null, true, 1));
                _columnsDbEcode.put("e_type", new q1.a_2.a_3(0, "e_type", "TEXT", null, false, 1));
                _columnsDbEcode.put("use_eu", new q1.a_2.a_3(0, "use_eu", "INTEGER", null, false, 1));
                _columnsDbEcode.put("use_usa", new q1.a_2.a_3(0, "use_usa", "INTEGER", null, false, 1));
                _columnsDbEcode.put("use_aus", new q1.a_2.a_3(0, "use_aus", "INTEGER", null, false, 1));
                _columnsDbEcode.put("is_bio", new q1.a_2.a_3(0, "is_bio", "TEXT", null, false, 1));
                _columnsDbEcode.put("is_vegan", new q1.a_2.a_3(0, "is_vegan", "TEXT", null, false, 1));
                _columnsDbEcode.put("is_jecfa", new q1.a_2.a_3(0, "is_jecfa", "TEXT", null, false, 1));
                _columnsDbEcode.put("valid_cancer", new q1.a_2.a_3(0, "valid_cancer", "TEXT", null, false, 1));
                _columnsDbEcode.put("valid_pregnant", new q1.a_2.a_3(0, "valid_pregnant", "TEXT", null, false, 1));
                _columnsDbEcode.put("valis_babies", new q1.a_2.a_3(0, "valis_babies", "TEXT", null, false, 1));
                _columnsDbEcode.put("valid_vegetarian", new q1.a_2.a_3(0, "valid_vegetarian", "TEXT", null, false, 1));
                _columnsDbEcode.put("valid_allergic", new q1.a_2.a_3(0, "valid_allergic", "TEXT", null, false, 1));
                final HashSet _foreignKeysDbEcode = new HashSet<>(0);
                final HashSet _indicesDbEcode = new HashSet<>(0);
                final q1.a_2 _infoDbEcode = new q1.a_2("dbEcode", _columnsDbEcode, _foreignKeysDbEcode, _indicesDbEcode);
                final q1.a_2 _existingDbEcode = q1.a_2.a(_db, "dbEcode");
                // On a mismatch, return false with both layouts so the message shows the expected
                // and found tables.
                if (!_infoDbEcode.equals(_existingDbEcode)) {
                    return new p_2.b_2(false, "dbEcode(com.alrolin.halalfood.model.EcodeModel).\n"
                            + " Expected:\n" + _infoDbEcode + "\n"
                            + " Found:\n" + _existingDbEcode);
                }
                return new p_2.b_2(true, null);
            }
        }, "81d47106551669efbfd66a035f5faee5", "568df3b844dc42ce58a2a85f4a1cbb7b");
        final Context context = configuration.a;
        final s1.c_2.b_2 _sqliteConfig = new s1.c_2.b_2(context, configuration.b, _openCallback, false);
        final s1.c_2 _helper = configuration.c.b(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<p1.a_2> getAutoMigrations(
            final Map<Class<Object>, Object> autoMigrationSpecsMap) {
        // No automatic migrations are declared, and no specs are required below.
        return Arrays.asList();
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Converters required by EcodeDao_Impl are registered under the EcodeDao interface.
        _typeConvertersMap.put(EcodeDao.class, EcodeDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public EcodeDao ecodeDao() {
        // Double-checked locking: the fast path skips the lock, and the second check under the
        // lock ensures only one EcodeDao_Impl is ever created.
        if (_ecodeDao != null) {
            return _ecodeDao;
        } else {
            synchronized (this) {
                if(_ecodeDao == null) {
                    _ecodeDao = new EcodeDao_Impl(this);
                }
                return _ecodeDao;
            }
        }
    }
}
