/*
 * Implements the store of excepted packages on Room. Insert and delete each run one prepared
 * adapter inside a transaction through CoroutinesRoom. observeAll builds a Flow that reruns its
 * query whenever Room reports a change to the exceptions table. Both adapters bind only the
 * package name, which is the key for replacing and deleting rows.
 */
package dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.ExceptionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** What room-compiler would generate for ExceptionDao. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExceptionDaoImpl implements ExceptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExceptionEntity> __insertionAdapterOfExceptionEntity;

  private final EntityDeletionOrUpdateAdapter<ExceptionEntity> __deletionAdapterOfExceptionEntity;

  public ExceptionDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExceptionEntity = new EntityInsertionAdapter<ExceptionEntity>(__db) {
      @Override
      protected String createQuery() {
        // pkName is the primary key, so adding a package already stored replaces its row instead
        // of failing, leaving one row per package.
        return "INSERT OR REPLACE INTO `exceptions` (`pkName`) VALUES (?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ExceptionEntity entity) {
        statement.bindString(1, entity.getPackageName());
      }
    };
    this.__deletionAdapterOfExceptionEntity = new EntityDeletionOrUpdateAdapter<ExceptionEntity>(__db) {
      @Override
      protected String createQuery() {
        // Deleting a package that is not stored matches no rows and does not throw.
        return "DELETE FROM `exceptions` WHERE `pkName` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ExceptionEntity entity) {
        statement.bindString(1, entity.getPackageName());
      }
    };
  }

  @Override
  public Object insert(final ExceptionEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfExceptionEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ExceptionEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the DELETE; its count of affected rows is discarded
          // here.
          __deletionAdapterOfExceptionEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ExceptionEntity>> observeAll() {
    final String _sql = "SELECT * FROM exceptions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction; the table array is what Room watches to
    // decide when to rerun call and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"exceptions"}, new Callable<List<ExceptionEntity>>() {
      @Override
      public List<ExceptionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking the column up by name throws if the result lacks pkName, rather than reading
          // the wrong column.
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkName");
          final List<ExceptionEntity> _result = new ArrayList<ExceptionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new ExceptionEntity(_cursor.getString(_cursorIndexOfPackageName)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when the callable is finalized, since every
        // rerun of call reuses it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because the single column is a String.
    return Collections.emptyList();
  }
}
