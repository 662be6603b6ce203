/*
 * Carries out the usage insert on Room. The constructor prepares one insertion adapter that pairs
 * the SQL with how an entity's fields are bound. insert runs that adapter in a transaction through
 * CoroutinesRoom, suspending the caller until it commits or fails.
 */
package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.AppUsageEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** What room-compiler would generate for AppUsageDao. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppUsageDaoImpl implements AppUsageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppUsageEntity> __insertionAdapterOfAppUsageEntity;

  public AppUsageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppUsageEntity = new EntityInsertionAdapter<AppUsageEntity>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the next id.
        return "INSERT OR ABORT INTO `app_usage` (`pkName`,`ram`,`time`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AppUsageEntity entity) {
        // Positions follow the column list in createQuery, with id last so nullif can turn 0 into
        // NULL; AppUsageEntity("a", 0, 5) binds "a", 0, 5, 0 and gets a new id.
        statement.bindString(1, entity.getPackageName());
        statement.bindLong(2, entity.getRam());
        statement.bindLong(3, entity.getTime());
        statement.bindLong(4, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final AppUsageEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppUsageEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ending in finally rolls the transaction back when the insert throws before
          // setTransactionSuccessful, for example on an abort over a duplicate id.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
