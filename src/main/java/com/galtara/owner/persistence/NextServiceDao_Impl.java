package com.galtara.owner.persistence;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import com.lanvaria.wagandroid554504.model.NextService;

/**
 * Room DAO for next_service_table. Each write runs in a transaction, and reads come back as a
 * Flow.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NextServiceDao_Impl implements NextServiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NextService> __insertionAdapterOfNextService;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the insert adapter and the shared delete statement once, and every call reuses them.
  public NextServiceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNextService = new EntityInsertionAdapter<NextService>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE skips a row whose id already exists instead of replacing it, so inserting an
        // updated NextService with the same id leaves the old row.
        return "INSERT OR IGNORE INTO `next_service_table` (`id`,`owner_id`,`name`,`type`,`group`,`enabled`,`sticky`,`title_left`,`title_right`,`title`,`subtitle`,`icon`,`walk_type_id`,`walk_is_recurring`,`walker_id`,`walker_is_preferred`,`cta_title`,`deeplink`,`head_title`,`background_color`,`booking_request_id`,`first_walk_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final NextService value) {
        // Indexes 1 to 22 follow the column list in the INSERT, so adding a column shifts every
        // later index.
        stmt.bindLong(1, value.getId());
        if (value.getOwnerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOwnerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroup());
        }
        // Booleans go in as 1 or 0, and null stays NULL, which keeps three states. The read side
        // maps nonzero back to true.
        final Boolean _tmpB_6 = value.getEnabled();
        final Integer _tmp_6 = _tmpB_6 == null ? null : (_tmpB_6 ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
        final Boolean _tmpB_7 = value.getSticky();
        final Integer _tmp_7 = _tmpB_7 == null ? null : (_tmpB_7 ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_7);
        }
        if (value.getTitleLeft() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitleLeft());
        }
        if (value.getTitleRight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitleRight());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubtitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIcon());
        }
        // Integer ids bind as long, and null becomes NULL rather than 0.
        if (value.getWalkTypeId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getWalkTypeId());
        }
        final Boolean _tmpB_14 = value.getWalkIsRecurring();
        final Integer _tmp_14 = _tmpB_14 == null ? null : (_tmpB_14 ? 1 : 0);
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_14);
        }
        if (value.getWalkerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getWalkerId());
        }
        final Boolean _tmpB_16 = value.getWalkerIsPreferred();
        final Integer _tmp_16 = _tmpB_16 == null ? null : (_tmpB_16 ? 1 : 0);
        if (_tmp_16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_16);
        }
        if (value.getCtaTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCtaTitle());
        }
        if (value.getDeeplink() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeeplink());
        }
        if (value.getHeadTitle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHeadTitle());
        }
        if (value.getBackgroundColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBackgroundColor());
        }
        if (value.getBookingRequestId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getBookingRequestId());
        }
        if (value.getFirstWalkId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getFirstWalkId());
        }
      }
    };
    // Deletes every owner's row, not just one owner's.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM next_service_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertNextService(final NextService nextService, final Continuation<? super Unit> $completion) {
    // The true flag runs the call inside a transaction, and the explicit begin/end below nests
    // within it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNextService.insert(nextService);
          // Without this, endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path. After an exception it rolls back, since success was never marked.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired outside the transaction and released in the outer
        // finally, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<NextService> getNextServiceFlow(final String ownerId) {
    // LIMIT 1 with no ORDER BY means that if an owner has several rows, which one comes back is
    // not defined.
    final String _sql = "SELECT * from next_service_table WHERE owner_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ownerId binds NULL, and owner_id = NULL never matches, so the flow then emits only
    // null.
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    // false means reads run without a transaction. The flow re-runs the query whenever
    // next_service_table changes, for any owner.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"next_service_table"}, new Callable<NextService>() {
      @Override
      @Nullable
      public NextService call() throws Exception {
        // _statement is reused by every re-run, so it is released in finalize rather than after
        // each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing column throws here, so a schema mismatch
          // fails loudly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfSticky = CursorUtil.getColumnIndexOrThrow(_cursor, "sticky");
          final int _cursorIndexOfTitleLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "title_left");
          final int _cursorIndexOfTitleRight = CursorUtil.getColumnIndexOrThrow(_cursor, "title_right");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfWalkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_type_id");
          final int _cursorIndexOfWalkIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_is_recurring");
          final int _cursorIndexOfWalkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "walker_id");
          final int _cursorIndexOfWalkerIsPreferred = CursorUtil.getColumnIndexOrThrow(_cursor, "walker_is_preferred");
          final int _cursorIndexOfCtaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_title");
          final int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplink");
          final int _cursorIndexOfHeadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "head_title");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfBookingRequestId = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_request_id");
          final int _cursorIndexOfFirstWalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "first_walk_id");
          final NextService _item;
          // No row yields null, not an exception, so collectors must handle a null emission.
          if (_cursor.moveToFirst()) {
            // id is read with getInt and no null check, so a NULL would come back as 0. Insert
            // always binds it as a number.
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOwnerId = _cursor.isNull(_cursorIndexOfOwnerId) ? null : _cursor.getString(_cursorIndexOfOwnerId);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
            final String _tmpGroup = _cursor.isNull(_cursorIndexOfGroup) ? null : _cursor.getString(_cursorIndexOfGroup);
            // Checking isNull first keeps NULL as null, because getInt alone would turn it into 0
            // and then false.
            final Boolean _tmpEnabled = _cursor.isNull(_cursorIndexOfEnabled) ? null : _cursor.getInt(_cursorIndexOfEnabled) != 0;
            final Boolean _tmpSticky = _cursor.isNull(_cursorIndexOfSticky) ? null : _cursor.getInt(_cursorIndexOfSticky) != 0;
            final String _tmpTitleLeft = _cursor.isNull(_cursorIndexOfTitleLeft) ? null : _cursor.getString(_cursorIndexOfTitleLeft);
            final String _tmpTitleRight = _cursor.isNull(_cursorIndexOfTitleRight) ? null : _cursor.getString(_cursorIndexOfTitleRight);
            final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle = _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
            final Integer _tmpWalkTypeId = _cursor.isNull(_cursorIndexOfWalkTypeId) ? null : _cursor.getInt(_cursorIndexOfWalkTypeId);
            final Boolean _tmpWalkIsRecurring = _cursor.isNull(_cursorIndexOfWalkIsRecurring) ? null : _cursor.getInt(_cursorIndexOfWalkIsRecurring) != 0;
            final Integer _tmpWalkerId = _cursor.isNull(_cursorIndexOfWalkerId) ? null : _cursor.getInt(_cursorIndexOfWalkerId);
            final Boolean _tmpWalkerIsPreferred = _cursor.isNull(_cursorIndexOfWalkerIsPreferred) ? null : _cursor.getInt(_cursorIndexOfWalkerIsPreferred) != 0;
            final String _tmpCtaTitle = _cursor.isNull(_cursorIndexOfCtaTitle) ? null : _cursor.getString(_cursorIndexOfCtaTitle);
            final String _tmpDeeplink = _cursor.isNull(_cursorIndexOfDeeplink) ? null : _cursor.getString(_cursorIndexOfDeeplink);
            final String _tmpHeadTitle = _cursor.isNull(_cursorIndexOfHeadTitle) ? null : _cursor.getString(_cursorIndexOfHeadTitle);
            final String _tmpBackgroundColor = _cursor.isNull(_cursorIndexOfBackgroundColor) ? null : _cursor.getString(_cursorIndexOfBackgroundColor);
            final Integer _tmpBookingRequestId = _cursor.isNull(_cursorIndexOfBookingRequestId) ? null : _cursor.getInt(_cursorIndexOfBookingRequestId);
            final Integer _tmpFirstWalkId = _cursor.isNull(_cursorIndexOfFirstWalkId) ? null : _cursor.getInt(_cursorIndexOfFirstWalkId);
            // The argument order must match NextService's constructor. Same-typed neighbours would
            // still compile if swapped.
            _item = new NextService(_tmpId,_tmpOwnerId,_tmpName,_tmpType,_tmpGroup,_tmpEnabled,_tmpSticky,_tmpTitleLeft,_tmpTitleRight,_tmpTitle,_tmpSubtitle,_tmpIcon,_tmpWalkTypeId,_tmpWalkIsRecurring,_tmpWalkerId,_tmpWalkerIsPreferred,_tmpCtaTitle,_tmpDeeplink,_tmpHeadTitle,_tmpBackgroundColor,_tmpBookingRequestId,_tmpFirstWalkId);
          } else {
            _item = null;
          }
          return _item;
        } finally {
          // The cursor is closed after each run, while the statement outlives it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when this callable is collected, since every flow re-run
        // reuses it.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a primitive, a boxed type or a
    // String.
    return Collections.emptyList();
  }
}
