/*
 * Concrete PhoneDatabase that wires a single table, country_code, into Room. createOpenHelper
 * supplies callbacks that create, drop, open and validate the schema; createInvalidationTracker
 * watches the table for changes; clearAllTables empties it; countryCodeDao hands out one lazily
 * built DAO. On open, the connection is stored and the invalidation tracker is started before any
 * registered callbacks run. The columns in createAllTables and in onValidateSchema must describe
 * the same table, or opening an existing file fails validation.
 */
package com.syvario.chatme.phone.repository.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneDatabase_Impl extends PhoneDatabase {
  // volatile so that the unlocked null check in countryCodeDao sees a fully built DAO published by
  // another thread.
  private volatile CountryCodeDao _countryCodeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1, as PhoneDatabase declares. Opening a file at another version goes through
    // migration before onValidateSchema runs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the primary key that the DAO's INSERT OR REPLACE relies on to overwrite rows with
        // the same id; every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country_code` (`id` TEXT NOT NULL, `iso` TEXT NOT NULL, `dialCode` TEXT NOT NULL, `dirty` INTEGER NOT NULL, `lastUpdateTimeStamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The master table stores the schema identity hash that RoomOpenHelper compares on later
        // opens; the value written here equals the first hash string passed to RoomOpenHelper
        // below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'acbd2f6f541c89e1292971dc61c8e97a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only country_code is dropped; registered callbacks are then told of the destructive
        // migration on the same connection.
        _db.execSQL("DROP TABLE IF EXISTS `country_code`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so that the tracker setup and the callbacks after it
        // already see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCountryCode = new HashMap<String, TableInfo.Column>(5);
        // Each Column gives its name, SQL type, NOT NULL flag and primary-key position; only id
        // has position 1, matching PRIMARY KEY(`id`).
        _columnsCountryCode.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCode.put("iso", new TableInfo.Column("iso", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCode.put("dialCode", new TableInfo.Column("dialCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCode.put("dirty", new TableInfo.Column("dirty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryCode.put("lastUpdateTimeStamp", new TableInfo.Column("lastUpdateTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryCode = new TableInfo("country_code", _columnsCountryCode, _foreignKeysCountryCode, _indicesCountryCode);
        // Reads the table as it exists in the file; a missing table or any differing column makes
        // equals fail.
        final TableInfo _existingCountryCode = TableInfo.read(_db, "country_code");
        if (! _infoCountryCode.equals(_existingCountryCode)) {
          // The message prints the expected and found table descriptions side by side, so a
          // mismatch shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "country_code(com.syvario.chatme.phone.repository.local.room.CountryCodeEntity).\n"
                  + " Expected:\n" + _infoCountryCode + "\n"
                  + " Found:\n" + _existingCountryCode);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "acbd2f6f541c89e1292971dc61c8e97a", "31c7259412a62e7de31182026cc570ce");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the concrete SQLite helper; configuration.name
    // becomes the file name, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty because there are no FTS shadow tables and no views, so only
    // country_code is observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "country_code");
  }

  @Override
  public void clearAllTables() {
    // Deleting rows and running VACUUM block, so this throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `country_code`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint moves the change into the main file;
      // VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CountryCodeDao countryCodeDao() {
    // Double-checked locking: once the DAO exists the lock is skipped, and the second null check
    // inside the lock stops two threads from each building one.
    if (_countryCodeDao != null) {
      return _countryCodeDao;
    } else {
      synchronized(this) {
        if(_countryCodeDao == null) {
          _countryCodeDao = new CountryCodeDao_Impl(this);
        }
        return _countryCodeDao;
      }
    }
  }
}
