/*
 * Supplies the concrete Room database behind EcodeDatabase: one table, dbEcode, at schema version
 * 4. Room calls createOpenHelper while setting up the database, and the delegate inside it
 * creates, drops, opens and validates that table. clearAllTables empties the table off the main
 * thread, and the invalidation tracker watches dbEcode for changes. ecodeDao lazily builds one
 * EcodeDao_Impl bound to this instance and returns it on every call. No auto-migrations are
 * declared, and required type converters come from the DAO implementation.
 */
package com.alrolin.halalfood.database;


import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class EcodeDatabase_Impl extends EcodeDatabase {
    /**
     * Volatile so that a thread reading it outside the lock in ecodeDao sees a fully built DAO.
     */
    private volatile EcodeDao _ecodeDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps stay empty and the tracker watches
        // only dbEcode.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dbEcode");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries, because the delete and VACUUM below can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `dbEcode`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped if an outer transaction is
            // still open, for example when this method is called from within one; the freed space
            // is then not reclaimed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Types and NOT NULL flags here must match the TableInfo built in
                // onValidateSchema, or a database created by this statement fails validation on
                // open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dbEcode` (`id` INTEGER NOT NULL, `time` INTEGER, `isFavory` INTEGER, `e_nummer` INTEGER NOT NULL, `e_code` TEXT, `title` TEXT, `info` TEXT, `attention` TEXT, `result` TEXT, `origin` TEXT, `level_toxic` INTEGER NOT NULL, `e_type` TEXT, `use_eu` INTEGER, `use_usa` INTEGER, `use_aus` INTEGER, `is_bio` TEXT, `is_vegan` TEXT, `is_jecfa` TEXT, `valid_cancer` TEXT, `valid_pregnant` TEXT, `valis_babies` TEXT, `valid_vegetarian` TEXT, `valid_allergic` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash stored here is the one passed to RoomOpenHelper below, which
                // compares the two on later opens to detect a schema change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81d47106551669efbfd66a035f5faee5')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Used for destructive migration: after the table is dropped, each registered
                // callback is told through onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `dbEcode`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set up before user callbacks run, so
                // callbacks that query or observe see a working database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // FTS sync triggers are dropped before migrating; this schema has no FTS tables,
                // so onPostMigrate has nothing to restore.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    final SupportSQLiteDatabase _db) {
                // There are 23 columns, matching the capacity. The boolean is true exactly for the
                // NOT NULL columns. The number after it is 1 only for id, the PRIMARY KEY column.
                final HashMap<String, TableInfo.Column> _columnsDbEcode = new HashMap<String, TableInfo.Column>(23);
                _columnsDbEcode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDbEcode.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                _columnsDbEcode.put("isFavory", new TableInfo.Column("isFavory", "INTEGER", false, 0, null, 1));
                _columnsDbEcode.put("e_nummer", new TableInfo.Column("e_nummer", "INTEGER", true, 0, null, 1));
                _columnsDbEcode.put("e_code", new TableInfo.Column("e_code", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("attention", new TableInfo.Column("attention", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("origin", new TableInfo.Column("origin", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("level_toxic", new TableInfo.Column("level_toxic", "INTEGER", true, 0, null, 1));
                _columnsDbEcode.put("e_type", new TableInfo.Column("e_type", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("use_eu", new TableInfo.Column("use_eu", "INTEGER", false, 0, null, 1));
                _columnsDbEcode.put("use_usa", new TableInfo.Column("use_usa", "INTEGER", false, 0, null, 1));
                _columnsDbEcode.put("use_aus", new TableInfo.Column("use_aus", "INTEGER", false, 0, null, 1));
                _columnsDbEcode.put("is_bio", new TableInfo.Column("is_bio", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("is_vegan", new TableInfo.Column("is_vegan", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("is_jecfa", new TableInfo.Column("is_jecfa", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("valid_cancer", new TableInfo.Column("valid_cancer", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("valid_pregnant", new TableInfo.Column("valid_pregnant", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("valis_babies", new TableInfo.Column("valis_babies", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("valid_vegetarian", new TableInfo.Column("valid_vegetarian", "TEXT", false, 0, null, 1));
                _columnsDbEcode.put("valid_allergic", new TableInfo.Column("valid_allergic", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbEcode = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbEcode = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbEcode = new TableInfo("dbEcode", _columnsDbEcode, _foreignKeysDbEcode, _indicesDbEcode);
                // Reads the columns, foreign keys and indices actually in the file; any difference
                // in type, nullability or primary-key position from the expected description
                // counts as a mismatch.
                final TableInfo _existingDbEcode = TableInfo.read(_db, "dbEcode");
                if (!_infoDbEcode.equals(_existingDbEcode)) {
                    // The message prints both descriptions so a missing column or changed NOT NULL
                    // flag can be read off directly; a false result makes RoomOpenHelper refuse to
                    // open the database.
                    return new RoomOpenHelper.ValidationResult(false, "dbEcode(com.alrolin.halalfood.model.EcodeModel).\n"
                            + " Expected:\n" + _infoDbEcode + "\n"
                            + " Found:\n" + _existingDbEcode);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "81d47106551669efbfd66a035f5faee5", "568df3b844dc42ce58a2a85f4a1cbb7b");
        // The helper comes from the factory in the configuration, not a fixed class, so the
        // factory chosen when building the database is honoured; a null name gives an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations exist, so version changes rely only on what the database
        // configuration supplies.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Room checks this map to ensure every converter the DAO needs was supplied when the
        // database was built.
        _typeConvertersMap.put(EcodeDao.class, EcodeDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public EcodeDao ecodeDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check stops two threads that both saw null from building two instances.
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
