/*
 * Implements a Room database over three tables (app_usage, exceptions, running_apps) and hands out
 * its DAOs. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and checks the
 * schema, and the configured factory builds the SQLite helper from it. When the database opens,
 * onOpen stores the handle and starts the invalidation tracker; createInvalidationTracker names
 * the tables it watches. DAO getters build each instance once under a lock and cache it in a
 * volatile field. clearAllTables empties every table inside a single transaction.
 */
package com.elrero.oneui.data.local;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stays null until the first getAppUsageDao call. It is volatile so a thread that reads it
  // outside the lock sees a fully built instance.
  private volatile dao.AppUsageDao _appUsageDao;

  // Filled lazily by getExceptionDao under the same locking rules as _appUsageDao.
  private volatile dao.ExceptionDao _exceptionDao;

  /** Builds the open helper that creates, drops and validates the schema. */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 2 is the schema version. RoomOpenHelper compares the first hash string with the one
    // stored in room_master_table and fails the open on a mismatch, so a schema change also needs
    // a new hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Only the autoincrement id is the key here, so several rows may share one pkName.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_usage` (`pkName` TEXT NOT NULL, `ram` INTEGER NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // pkName is the whole key, so each package can appear at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exceptions` (`pkName` TEXT NOT NULL, PRIMARY KEY(`pkName`))");
        // As in exceptions, pkName is the key, so there is one row per package with a single time
        // value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `running_apps` (`pkName` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`pkName`))");
        // Holds the identity hash that RoomOpenHelper reads on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 is overwritten on every create, and its hash must equal the
        // first string passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eaaef5010eeb59d9ed9e3e6a4c28a4d8')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // None of the tables has a foreign key, so they can be dropped in any order.
        db.execSQL("DROP TABLE IF EXISTS `app_usage`");
        db.execSQL("DROP TABLE IF EXISTS `exceptions`");
        db.execSQL("DROP TABLE IF EXISTS `running_apps`");
        // Callbacks in mCallbacks are optional, and a null list means none are notified. Here they
        // run after the tables are dropped.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs only when the database file is first created, not on later opens.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored before internalInitInvalidationTracker and the callbacks run, so
        // they all see the opened handle.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // No work is done after a migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      /** Compares each table in the database with its expected definition. */
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // These definitions must mirror the CREATE statements in createAllTables, or validation
        // fails and reports the expected and found schema. The fourth argument is 1 only for the
        // primary-key column.
        final HashMap<String, TableInfo.Column> _columnsAppUsage = new HashMap<String, TableInfo.Column>(4);
        // The third argument is true because every column is NOT NULL, and null means no default
        // value. Only id has primary-key position 1.
        _columnsAppUsage.put("pkName", new TableInfo.Column("pkName", "TEXT", true, 0, null, 1));
        _columnsAppUsage.put("ram", new TableInfo.Column("ram", "INTEGER", true, 0, null, 1));
        _columnsAppUsage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsAppUsage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppUsage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppUsage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppUsage = new TableInfo("app_usage", _columnsAppUsage, _foreignKeysAppUsage, _indicesAppUsage);
        // Reads the live table layout. A missing table yields no columns, so the comparison fails.
        final TableInfo _existingAppUsage = TableInfo.read(db, "app_usage");
        // The first mismatch returns at once, and the tables after it are not checked.
        if (!_infoAppUsage.equals(_existingAppUsage)) {
          return new RoomOpenHelper.ValidationResult(false, "app_usage(com.elrero.oneui.domain.entity.AppUsageEntity).\n"
                  + " Expected:\n" + _infoAppUsage + "\n"
                  + " Found:\n" + _existingAppUsage);
        }
        final HashMap<String, TableInfo.Column> _columnsExceptions = new HashMap<String, TableInfo.Column>(1);
        // pkName is both NOT NULL and the primary key at position 1, matching the CREATE
        // statement.
        _columnsExceptions.put("pkName", new TableInfo.Column("pkName", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExceptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExceptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExceptions = new TableInfo("exceptions", _columnsExceptions, _foreignKeysExceptions, _indicesExceptions);
        final TableInfo _existingExceptions = TableInfo.read(db, "exceptions");
        if (!_infoExceptions.equals(_existingExceptions)) {
          return new RoomOpenHelper.ValidationResult(false, "exceptions(com.elrero.oneui.domain.entity.ExceptionEntity).\n"
                  + " Expected:\n" + _infoExceptions + "\n"
                  + " Found:\n" + _existingExceptions);
        }
        final HashMap<String, TableInfo.Column> _columnsRunningApps = new HashMap<String, TableInfo.Column>(2);
        // In running_apps, pkName is the key and time is a plain NOT NULL column.
        _columnsRunningApps.put("pkName", new TableInfo.Column("pkName", "TEXT", true, 1, null, 1));
        _columnsRunningApps.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRunningApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRunningApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRunningApps = new TableInfo("running_apps", _columnsRunningApps, _foreignKeysRunningApps, _indicesRunningApps);
        final TableInfo _existingRunningApps = TableInfo.read(db, "running_apps");
        if (!_infoRunningApps.equals(_existingRunningApps)) {
          return new RoomOpenHelper.ValidationResult(false, "running_apps(com.elrero.oneui.domain.entity.RunningAppEntity).\n"
                  + " Expected:\n" + _infoRunningApps + "\n"
                  + " Found:\n" + _existingRunningApps);
        }
        // Reached only when all three tables match their definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eaaef5010eeb59d9ed9e3e6a4c28a4d8", "74654a184e605c65bd699bbfe5b2c2d3");
    // The name comes from the Room configuration. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, and the returned helper opens the database lazily
    // through _openCallback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This must list every table created in createAllTables, so a new table needs adding here as
    // well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_usage","exceptions","running_apps");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure in any of them leaves every table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_usage`");
      _db.execSQL("DELETE FROM `exceptions`");
      _db.execSQL("DELETE FROM `running_apps`");
      // Without this call, endTransaction rolls back the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction never stays open.
      super.endTransaction();
    }
  }

  /** DAO classes mapped to the type converters they require. */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to the converter list reported by its implementation class.
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    _typeConverters.put(dao.RunningAppDao.class, dao.RunningAppDaoImpl.getRequiredConverters());
    _typeConverters.put(dao.AppUsageDao.class, dao.AppUsageDaoImpl.getRequiredConverters());
    _typeConverters.put(dao.ExceptionDao.class, dao.ExceptionDaoImpl.getRequiredConverters());
    return _typeConverters;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because no auto-migration specs are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list means no automatic migrations run between schema versions.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public dao.AppUsageDao getAppUsageDao() {
    // The fast path takes no lock once the DAO exists.
    if (_appUsageDao != null) {
      return _appUsageDao;
    } else {
      // The second null check inside the lock stops two threads from each creating a DAO. Both
      // threads then return the same instance.
      synchronized(this) {
        if(_appUsageDao == null) {
          _appUsageDao = new dao.AppUsageDaoImpl(this);
        }
        return _appUsageDao;
      }
    }
  }

  @Override
  public dao.ExceptionDao getExceptionDao() {
    // Same lazy single-instance pattern as getAppUsageDao.
    if (_exceptionDao != null) {
      return _exceptionDao;
    } else {
      synchronized(this) {
        if(_exceptionDao == null) {
          // Created with this database, and then reused by every later call.
          _exceptionDao = new dao.ExceptionDaoImpl(this);
        }
        return _exceptionDao;
      }
    }
  }
}
