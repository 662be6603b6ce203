package com.elrero.oneui.data.local;

import a1.i_2;
import a1.j_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import w0.h_2;
import w0.p_2;
import w0.v_2;
import w0.x_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile dao.AppUsageDao _appUsageDao;

  private volatile dao.ExceptionDao _exceptionDao;

  /** Builds the open helper that creates, drops and validates the schema. */
  @Override
  protected j_2 h(final h_2 configuration) {
    final x_2 _openCallback = new x_2(configuration, new x_2.b_2(2) {
      @Override
      public void a(final i_2 db) {
        // The id column autoincrements, so a package can have many usage rows. The exceptions and
        // running_apps tables allow one row per pkName.
        db.y("CREATE TABLE IF NOT EXISTS `app_usage` (`pkName` TEXT NOT NULL, `ram` INTEGER NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.y("CREATE TABLE IF NOT EXISTS `exceptions` (`pkName` TEXT NOT NULL, PRIMARY KEY(`pkName`))");
        db.y("CREATE TABLE IF NOT EXISTS `running_apps` (`pkName` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`pkName`))");
        db.y("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 is overwritten on every create, and its hash must equal the
        // first string passed to x_2 below.
        db.y("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eaaef5010eeb59d9ed9e3e6a4c28a4d8')");
      }

      @Override
      public void b(final i_2 db) {
        db.y("DROP TABLE IF EXISTS `app_usage`");
        db.y("DROP TABLE IF EXISTS `exceptions`");
        db.y("DROP TABLE IF EXISTS `running_apps`");
        // Callbacks in h are optional, and a null list means none are notified. Here they run
        // after the tables are dropped.
        if (AppDatabase_Impl.this.h != null) {
          final int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((v_2.b_2) AppDatabase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      @Override
      public void c(final i_2 db) {
        if (AppDatabase_Impl.this.h != null) {
          final int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((v_2.b_2) AppDatabase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(final i_2 db) {
        // The database is stored before w and the callbacks run, so they all see the opened
        // handle.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.w(db);
        if (AppDatabase_Impl.this.h != null) {
          final int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((v_2.b_2) AppDatabase_Impl.this.h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void e(final i_2 db) {
      }

      @Override
      public void f(final i_2 db) {
        y0.b_2.a(db);
      }

      /** Compares each table in the database with its expected definition. */
      @Override
      public x_2.c_2 g(final i_2 db) {
        // These definitions must mirror the CREATE statements in a, or validation fails and
        // reports the expected and found schema. The fourth argument is 1 only for the primary-key
        // column.
        final HashMap<String, y0.e_2.a_2> _columnsAppUsage = new HashMap<String, y0.e_2.a_2>(4);
        _columnsAppUsage.put("pkName", new y0.e_2.a_2("pkName", "TEXT", true, 0, null, 1));
        _columnsAppUsage.put("ram", new y0.e_2.a_2("ram", "INTEGER", true, 0, null, 1));
        _columnsAppUsage.put("time", new y0.e_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsAppUsage.put("id", new y0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<y0.e_2.c_2> _foreignKeysAppUsage = new HashSet<y0.e_2.c_2>(0);
        final HashSet<y0.e_2.e_3> _indicesAppUsage = new HashSet<y0.e_2.e_3>(0);
        final y0.e_2 _infoAppUsage = new y0.e_2("app_usage", _columnsAppUsage, _foreignKeysAppUsage, _indicesAppUsage);
        final y0.e_2 _existingAppUsage = y0.e_2.a(db, "app_usage");
        // This returns at the first mismatching table, so the tables after it go unchecked in that
        // call.
        if (!_infoAppUsage.equals(_existingAppUsage)) {
          return new x_2.c_2(false, "app_usage(com.elrero.oneui.domain.entity.AppUsageEntity).\n"
                  + " Expected:\n" + _infoAppUsage + "\n"
                  + " Found:\n" + _existingAppUsage);
        }
        final HashMap<String, y0.e_2.a_2> _columnsExceptions = new HashMap<String, y0.e_2.a_2>(1);
        _columnsExceptions.put("pkName", new y0.e_2.a_2("pkName", "TEXT", true, 1, null, 1));
        final HashSet<y0.e_2.c_2> _foreignKeysExceptions = new HashSet<y0.e_2.c_2>(0);
        final HashSet<y0.e_2.e_3> _indicesExceptions = new HashSet<y0.e_2.e_3>(0);
        final y0.e_2 _infoExceptions = new y0.e_2("exceptions", _columnsExceptions, _foreignKeysExceptions, _indicesExceptions);
        final y0.e_2 _existingExceptions = y0.e_2.a(db, "exceptions");
        if (!_infoExceptions.equals(_existingExceptions)) {
          return new x_2.c_2(false, "exceptions(com.elrero.oneui.domain.entity.ExceptionEntity).\n"
                  + " Expected:\n" + _infoExceptions + "\n"
                  + " Found:\n" + _existingExceptions);
        }
        final HashMap<String, y0.e_2.a_2> _columnsRunningApps = new HashMap<String, y0.e_2.a_2>(2);
        _columnsRunningApps.put("pkName", new y0.e_2.a_2("pkName", "TEXT", true, 1, null, 1));
        _columnsRunningApps.put("time", new y0.e_2.a_2("time", "INTEGER", true, 0, null, 1));
        final HashSet<y0.e_2.c_2> _foreignKeysRunningApps = new HashSet<y0.e_2.c_2>(0);
        final HashSet<y0.e_2.e_3> _indicesRunningApps = new HashSet<y0.e_2.e_3>(0);
        final y0.e_2 _infoRunningApps = new y0.e_2("running_apps", _columnsRunningApps, _foreignKeysRunningApps, _indicesRunningApps);
        final y0.e_2 _existingRunningApps = y0.e_2.a(db, "running_apps");
        if (!_infoRunningApps.equals(_existingRunningApps)) {
          return new x_2.c_2(false, "running_apps(com.elrero.oneui.domain.entity.RunningAppEntity).\n"
                  + " Expected:\n" + _infoRunningApps + "\n"
                  + " Found:\n" + _existingRunningApps);
        }
        return new x_2.c_2(true, null);
      }
    }, "eaaef5010eeb59d9ed9e3e6a4c28a4d8", "74654a184e605c65bd699bbfe5b2c2d3");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(configuration.a)
        .c(configuration.b)
        .b(_openCallback)
        .a();
    final j_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected p_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This must list every table created in a, so a new table needs adding here as well.
    return new p_2(this, _shadowTablesMap, _viewTables, "app_usage","exceptions","running_apps");
  }

  /** DAO classes mapped to the type converters they require. */
  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    // Each DAO class maps to the converter classes its implementation reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    _typeConverters.put(dao.RunningAppDao.class, dao.RunningAppDaoImpl.getRequiredConverters());
    _typeConverters.put(dao.AppUsageDao.class, dao.AppUsageDaoImpl.getRequiredConverters());
    _typeConverters.put(dao.ExceptionDao.class, dao.ExceptionDaoImpl.getRequiredConverters());
    return _typeConverters;
  }

  @Override
  public Set<Class<Object>> p() {
    // A new, empty set is returned on each call, so there are no auto-migration specs.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<x0.a_2> j(
      final Map<Class<Object>, Object> autoMigrationSpecs) {
    // No auto-migrations are supplied.
    return Arrays.asList(new x0.a_2[0]);
  }

  @Override
  public dao.AppUsageDao getProductDao() {
    // The volatile field lets this unlocked read see a fully built DAO. The second check under the
    // lock keeps the number of instances to one.
    if (_appUsageDao != null) {
      return _appUsageDao;
    } else {
      synchronized(this) {
        if(_appUsageDao == null) {
          _appUsageDao = new dao.AppUsageDaoImpl(this);
        }
        return _appUsageDao;
      }
    }
  }

  @Override
  public dao.ExceptionDao getPurchaseDao() {
    // Same lazy single-instance pattern as getProductDao.
    if (_exceptionDao != null) {
      return _exceptionDao;
    } else {
      synchronized(this) {
        if(_exceptionDao == null) {
          _exceptionDao = new dao.ExceptionDaoImpl(this);
        }
        return _exceptionDao;
      }
    }
  }
}
