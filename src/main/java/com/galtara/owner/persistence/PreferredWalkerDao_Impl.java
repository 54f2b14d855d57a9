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
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.paging.LimitOffsetDataSource;
import com.galtara.owner.api.response.PreferredWalkersResponse;
import com.galtara.owner.api.response.Walker;

/**
 * Implements PreferredWalkerDao over two tables, one for walker details and one for pagination
 * details. All writes are blocking and transactional, and all reads are paged and invalidated on
 * table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferredWalkerDao_Impl implements PreferredWalkerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Walker> __insertionAdapterOfWalker;

  private final EntityInsertionAdapter<PreferredWalkersResponse.Data> __insertionAdapterOfData;

  private final EntityDeletionOrUpdateAdapter<Walker> __deletionAdapterOfWalker;

  private final EntityDeletionOrUpdateAdapter<PreferredWalkersResponse.Data> __deletionAdapterOfData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWalkerDetails;

  // The adapters and the shared delete statement are built once per DAO, and each call reuses
  // them.
  public PreferredWalkerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalker = new EntityInsertionAdapter<Walker>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Any row that conflicts on a unique key is deleted and this one written in its place, so
        // saving a walker that is already stored overwrites every column. That includes clearing
        // the service_status_* columns when the new object has no serviceStatus. The 17
        // placeholders map to bind indices 1 to 17 in this column order.
        return "INSERT OR REPLACE INTO `preferred_walker_details_table` (`id`,`walker_id`,`first_name`,`last_name`,`picture`,`thumb`,`walk_completed_count`,`last_walk_completed`,`is_preferred_walker`,`num_walks_completed_for_owner`,`is_trainer`,`nums_of_training`,`can_rebook_for_in_home_training`,`promoCode`,`service_status_description`,`service_status_icon`,`service_status_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Walker value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.walkerId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.walkerId);
        }
        if (value.first_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.first_name);
        }
        if (value.last_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.last_name);
        }
        if (value.picture == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.picture);
        }
        if (value.thumb == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.thumb);
        }
        if (value.walk_completed_count == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.walk_completed_count);
        }
        if (value.last_walk_completed == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.last_walk_completed);
        }
        // The nullable Boolean is stored as 1, 0 or NULL so that an unknown value survives the
        // round trip. On reading, NULL maps back to null and any non-zero integer maps to true.
        final Boolean _tmpB_9 = value.is_preferred_walker;
        final Integer _tmp_9 = _tmpB_9 == null ? null : (_tmpB_9 ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_9);
        }
        if (value.num_walks_completed_for_owner == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.num_walks_completed_for_owner);
        }
        // is_trainer, nums_of_training and can_rebook_for_in_home_training are primitives, so they
        // always get a value and never NULL. The read side depends on this and reads them with no
        // null check.
        final int _tmp_11 = value.is_trainer ? 1 : 0;
        stmt.bindLong(11, _tmp_11);
        stmt.bindLong(12, value.nums_of_training);
        final int _tmp_13 = value.can_rebook_for_in_home_training ? 1 : 0;
        stmt.bindLong(13, _tmp_13);
        if (value.promoCode == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.promoCode);
        }
        // A null serviceStatus is stored as NULL in all three service_status_* columns. The read
        // side treats "all three NULL" as no status, so this branch and the embedded-object check
        // in convertRows must stay in step.
        final Walker.ServiceStatus _tmpServiceStatus = value.serviceStatus;
        if (_tmpServiceStatus != null) {
          if (_tmpServiceStatus.description == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpServiceStatus.description);
          }
          if (_tmpServiceStatus.icon == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpServiceStatus.icon);
          }
          if (_tmpServiceStatus.color == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpServiceStatus.color);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    this.__insertionAdapterOfData = new EntityInsertionAdapter<PreferredWalkersResponse.Data>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // `from` and `to` are SQL keywords and must stay backtick-quoted in this column list. On a
        // conflict the stored row is replaced, so writing details for the same key again
        // overwrites its page numbers and URLs.
        return "INSERT OR REPLACE INTO `preferred_walkers_pagination_details_table` (`userId`,`currentPage`,`firstPageUrl`,`from`,`lastPage`,`lastPageUrl`,`nextPageUrl`,`path`,`perPage`,`prevPageUrl`,`to`,`total`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PreferredWalkersResponse.Data value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.userId);
        }
        if (value.currentPage == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.currentPage);
        }
        if (value.firstPageUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.firstPageUrl);
        }
        if (value.from == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.from);
        }
        if (value.lastPage == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.lastPage);
        }
        if (value.lastPageUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.lastPageUrl);
        }
        if (value.nextPageUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.nextPageUrl);
        }
        if (value.path == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.path);
        }
        if (value.perPage == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.perPage);
        }
        if (value.prevPageUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.prevPageUrl);
        }
        if (value.to == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.to);
        }
        if (value.total == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.total);
        }
      }
    };
    this.__deletionAdapterOfWalker = new EntityDeletionOrUpdateAdapter<Walker>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched on id alone, and every other field of the passed Walker is ignored. A
        // null id binds NULL, and "id = NULL" is never true in SQL, so that call deletes nothing.
        return "DELETE FROM `preferred_walker_details_table` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Walker value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
      }
    };
    this.__deletionAdapterOfData = new EntityDeletionOrUpdateAdapter<PreferredWalkersResponse.Data>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched only on userId. A null userId deletes nothing, because "userId = NULL"
        // never matches.
        return "DELETE FROM `preferred_walkers_pagination_details_table` WHERE `userId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PreferredWalkersResponse.Data value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.userId);
        }
      }
    };
    this.__preparedStmtOfDeleteAllWalkerDetails = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM  preferred_walker_details_table";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertOrUpdatePreferredWalkers(final List<? extends Walker> preferredWalkerDataItemList) {
    // These methods block the calling thread. The assertion throws if the call is made inside a
    // suspending transaction, and beginTransaction rejects the main thread unless the database
    // allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per input item, in the same order as the list. The whole list commits or
      // rolls back as one unit, so a failure on any item leaves none of them written.
      final List<Long> _result = __insertionAdapterOfWalker.insertAndReturnIdsList(preferredWalkerDataItemList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdatePreferredWalker(final Walker preferredWalkerDataItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, which is a new rowid when a conflicting row was
      // replaced.
      final long _result = __insertionAdapterOfWalker.insertAndReturnId(preferredWalkerDataItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertOrUpdatePaginationDetails(final List<? extends PreferredWalkersResponse.Data> preferredWalkerDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Written in one transaction, so the list is stored entirely or not at all.
      final List<Long> _result = __insertionAdapterOfData.insertAndReturnIdsList(preferredWalkerDataList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrUpdatePaginationDetail(final PreferredWalkersResponse.Data preferredWalkerData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written pagination row.
      final long _result = __insertionAdapterOfData.insertAndReturnId(preferredWalkerData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Walker preferredWalkersResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so deleting a walker that is not stored passes
      // silently.
      __deletionAdapterOfWalker.handle(preferredWalkersResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PreferredWalkersResponse.Data preferredWalkersResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with walkers, the deleted-row count is dropped and a missing row is not reported.
      __deletionAdapterOfData.handle(preferredWalkersResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllWalkerDetails() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally, so it goes back for reuse even if
    // beginTransaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWalkerDetails.acquire();
    try {
      __db.beginTransaction();
      try {
        // Clears only the walker table. The pagination details table keeps its rows, so a full
        // reset also needs those rows deleted.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllWalkerDetails.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, Walker> getAllPreferredWalkers() {
    final String _sql = "SELECT * FROM preferred_walker_details_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every DataSource this factory creates wraps the same statement acquired above, and that
    // statement has no bound arguments.
    return new DataSource.Factory<Integer, Walker>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Walker> create() {
        // Pages through the query with LIMIT and OFFSET. false means page reads are not wrapped in
        // a transaction. true registers a table observer, so any write to
        // preferred_walker_details_table invalidates this source, and the pager then asks the
        // factory for a new one.
        return new LimitOffsetDataSource<Walker>(__db, _statement, false, true, "preferred_walker_details_table") {
          @Override
          @NonNull
          protected List<Walker> convertRows(@NonNull final Cursor _cursor) {
            // Columns are found by name, and a missing one throws. The column order of SELECT *
            // does not matter, but renaming a column does.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWalkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "walker_id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfWalkCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_completed_count");
            final int _cursorIndexOfLastWalkCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "last_walk_completed");
            final int _cursorIndexOfIsPreferredWalker = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_walker");
            final int _cursorIndexOfNumWalksCompletedForOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "num_walks_completed_for_owner");
            final int _cursorIndexOfIsTrainer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trainer");
            final int _cursorIndexOfNumsOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "nums_of_training");
            final int _cursorIndexOfCanRebookForInHomeTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "can_rebook_for_in_home_training");
            final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_description");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_icon");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_color");
            // The list is sized from the page's row count. An empty page yields an empty list,
            // never null.
            final List<Walker> _res = new ArrayList<Walker>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Walker _item;
              _item = new Walker();
              // Nullable text columns are null-checked, so NULL reads back as null and not as an
              // empty string.
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              _item.id = _tmpId;
              final String _tmpWalkerId = _cursor.isNull(_cursorIndexOfWalkerId) ? null : _cursor.getString(_cursorIndexOfWalkerId);
              _item.walkerId = _tmpWalkerId;
              final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
              _item.first_name = _tmpFirstName;
              final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
              _item.last_name = _tmpLastName;
              final String _tmpPicture = _cursor.isNull(_cursorIndexOfPicture) ? null : _cursor.getString(_cursorIndexOfPicture);
              _item.picture = _tmpPicture;
              final String _tmpThumb = _cursor.isNull(_cursorIndexOfThumb) ? null : _cursor.getString(_cursorIndexOfThumb);
              _item.thumb = _tmpThumb;
              final String _tmpWalkCompletedCount = _cursor.isNull(_cursorIndexOfWalkCompletedCount) ? null : _cursor.getString(_cursorIndexOfWalkCompletedCount);
              _item.walk_completed_count = _tmpWalkCompletedCount;
              final String _tmpLastWalkCompleted = _cursor.isNull(_cursorIndexOfLastWalkCompleted) ? null : _cursor.getString(_cursorIndexOfLastWalkCompleted);
              _item.last_walk_completed = _tmpLastWalkCompleted;
              final Boolean _tmpIsPreferredWalker = _cursor.isNull(_cursorIndexOfIsPreferredWalker) ? null : _cursor.getInt(_cursorIndexOfIsPreferredWalker) != 0;
              _item.is_preferred_walker = _tmpIsPreferredWalker;
              final Integer _tmpNumWalksCompletedForOwner = _cursor.isNull(_cursorIndexOfNumWalksCompletedForOwner) ? null : _cursor.getInt(_cursorIndexOfNumWalksCompletedForOwner);
              _item.num_walks_completed_for_owner = _tmpNumWalksCompletedForOwner;
              // Read without an isNull check, which is only sound because every write binds a
              // value here. If these fields became nullable, both the bind and this read would
              // need the same null handling as is_preferred_walker.
              final boolean _tmpIsTrainer = _cursor.getInt(_cursorIndexOfIsTrainer) != 0;
              _item.is_trainer = _tmpIsTrainer;
              final int _tmpNumsOfTraining = _cursor.getInt(_cursorIndexOfNumsOfTraining);
              _item.nums_of_training = _tmpNumsOfTraining;
              final boolean _tmpCanRebookForInHomeTraining = _cursor.getInt(_cursorIndexOfCanRebookForInHomeTraining) != 0;
              _item.can_rebook_for_in_home_training = _tmpCanRebookForInHomeTraining;
              final String _tmpPromoCode = _cursor.isNull(_cursorIndexOfPromoCode) ? null : _cursor.getString(_cursorIndexOfPromoCode);
              _item.promoCode = _tmpPromoCode;
              // ServiceStatus is rebuilt only when at least one of its three columns is non-NULL.
              // A walker saved with a ServiceStatus whose description, icon and color are all null
              // therefore reads back with serviceStatus null, not as an empty object, and code
              // reading it must handle that.
              if (!(_cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfColor))) {
                final Walker.ServiceStatus _tmpServiceStatus = new Walker.ServiceStatus();
                final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                _tmpServiceStatus.description = _tmpDescription;
                final String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
                _tmpServiceStatus.icon = _tmpIcon;
                final String _tmpColor = _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor);
                _tmpServiceStatus.color = _tmpColor;
                _item.serviceStatus = _tmpServiceStatus;
              }
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Walker> getAllPreferredWalkersAscByName() {
    // LOWER makes the order case-insensitive for ASCII letters only, because SQLite's built-in
    // LOWER folds no other characters. For example, "anna", "Bob" and "carl" sort in that order,
    // where a plain ORDER BY would put "Bob" first. NULL first names sort first in ascending
    // order.
    final String _sql = "SELECT * FROM preferred_walker_details_table ORDER BY LOWER(first_name) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Walker>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Walker> create() {
        return new LimitOffsetDataSource<Walker>(__db, _statement, false, true, "preferred_walker_details_table") {
          @Override
          @NonNull
          protected List<Walker> convertRows(@NonNull final Cursor _cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWalkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "walker_id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfWalkCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_completed_count");
            final int _cursorIndexOfLastWalkCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "last_walk_completed");
            final int _cursorIndexOfIsPreferredWalker = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_walker");
            final int _cursorIndexOfNumWalksCompletedForOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "num_walks_completed_for_owner");
            final int _cursorIndexOfIsTrainer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trainer");
            final int _cursorIndexOfNumsOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "nums_of_training");
            final int _cursorIndexOfCanRebookForInHomeTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "can_rebook_for_in_home_training");
            final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_description");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_icon");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_color");
            final List<Walker> _res = new ArrayList<Walker>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Walker _item;
              _item = new Walker();
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              _item.id = _tmpId;
              final String _tmpWalkerId = _cursor.isNull(_cursorIndexOfWalkerId) ? null : _cursor.getString(_cursorIndexOfWalkerId);
              _item.walkerId = _tmpWalkerId;
              final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
              _item.first_name = _tmpFirstName;
              final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
              _item.last_name = _tmpLastName;
              final String _tmpPicture = _cursor.isNull(_cursorIndexOfPicture) ? null : _cursor.getString(_cursorIndexOfPicture);
              _item.picture = _tmpPicture;
              final String _tmpThumb = _cursor.isNull(_cursorIndexOfThumb) ? null : _cursor.getString(_cursorIndexOfThumb);
              _item.thumb = _tmpThumb;
              final String _tmpWalkCompletedCount = _cursor.isNull(_cursorIndexOfWalkCompletedCount) ? null : _cursor.getString(_cursorIndexOfWalkCompletedCount);
              _item.walk_completed_count = _tmpWalkCompletedCount;
              final String _tmpLastWalkCompleted = _cursor.isNull(_cursorIndexOfLastWalkCompleted) ? null : _cursor.getString(_cursorIndexOfLastWalkCompleted);
              _item.last_walk_completed = _tmpLastWalkCompleted;
              final Boolean _tmpIsPreferredWalker = _cursor.isNull(_cursorIndexOfIsPreferredWalker) ? null : _cursor.getInt(_cursorIndexOfIsPreferredWalker) != 0;
              _item.is_preferred_walker = _tmpIsPreferredWalker;
              final Integer _tmpNumWalksCompletedForOwner = _cursor.isNull(_cursorIndexOfNumWalksCompletedForOwner) ? null : _cursor.getInt(_cursorIndexOfNumWalksCompletedForOwner);
              _item.num_walks_completed_for_owner = _tmpNumWalksCompletedForOwner;
              final boolean _tmpIsTrainer = _cursor.getInt(_cursorIndexOfIsTrainer) != 0;
              _item.is_trainer = _tmpIsTrainer;
              final int _tmpNumsOfTraining = _cursor.getInt(_cursorIndexOfNumsOfTraining);
              _item.nums_of_training = _tmpNumsOfTraining;
              final boolean _tmpCanRebookForInHomeTraining = _cursor.getInt(_cursorIndexOfCanRebookForInHomeTraining) != 0;
              _item.can_rebook_for_in_home_training = _tmpCanRebookForInHomeTraining;
              final String _tmpPromoCode = _cursor.isNull(_cursorIndexOfPromoCode) ? null : _cursor.getString(_cursorIndexOfPromoCode);
              _item.promoCode = _tmpPromoCode;
              if (!(_cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfColor))) {
                final Walker.ServiceStatus _tmpServiceStatus = new Walker.ServiceStatus();
                final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                _tmpServiceStatus.description = _tmpDescription;
                final String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
                _tmpServiceStatus.icon = _tmpIcon;
                final String _tmpColor = _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor);
                _tmpServiceStatus.color = _tmpColor;
                _item.serviceStatus = _tmpServiceStatus;
              }
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Walker> getAllPreferredWalkersDescByName() {
    // Same case-folded key as the ascending query, reversed. NULL first names sort last here.
    final String _sql = "SELECT * FROM preferred_walker_details_table ORDER BY LOWER(first_name) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Walker>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Walker> create() {
        return new LimitOffsetDataSource<Walker>(__db, _statement, false, true, "preferred_walker_details_table") {
          @Override
          @NonNull
          protected List<Walker> convertRows(@NonNull final Cursor _cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWalkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "walker_id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfWalkCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_completed_count");
            final int _cursorIndexOfLastWalkCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "last_walk_completed");
            final int _cursorIndexOfIsPreferredWalker = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_walker");
            final int _cursorIndexOfNumWalksCompletedForOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "num_walks_completed_for_owner");
            final int _cursorIndexOfIsTrainer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trainer");
            final int _cursorIndexOfNumsOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "nums_of_training");
            final int _cursorIndexOfCanRebookForInHomeTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "can_rebook_for_in_home_training");
            final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_description");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_icon");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_color");
            final List<Walker> _res = new ArrayList<Walker>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Walker _item;
              _item = new Walker();
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              _item.id = _tmpId;
              final String _tmpWalkerId = _cursor.isNull(_cursorIndexOfWalkerId) ? null : _cursor.getString(_cursorIndexOfWalkerId);
              _item.walkerId = _tmpWalkerId;
              final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
              _item.first_name = _tmpFirstName;
              final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
              _item.last_name = _tmpLastName;
              final String _tmpPicture = _cursor.isNull(_cursorIndexOfPicture) ? null : _cursor.getString(_cursorIndexOfPicture);
              _item.picture = _tmpPicture;
              final String _tmpThumb = _cursor.isNull(_cursorIndexOfThumb) ? null : _cursor.getString(_cursorIndexOfThumb);
              _item.thumb = _tmpThumb;
              final String _tmpWalkCompletedCount = _cursor.isNull(_cursorIndexOfWalkCompletedCount) ? null : _cursor.getString(_cursorIndexOfWalkCompletedCount);
              _item.walk_completed_count = _tmpWalkCompletedCount;
              final String _tmpLastWalkCompleted = _cursor.isNull(_cursorIndexOfLastWalkCompleted) ? null : _cursor.getString(_cursorIndexOfLastWalkCompleted);
              _item.last_walk_completed = _tmpLastWalkCompleted;
              final Boolean _tmpIsPreferredWalker = _cursor.isNull(_cursorIndexOfIsPreferredWalker) ? null : _cursor.getInt(_cursorIndexOfIsPreferredWalker) != 0;
              _item.is_preferred_walker = _tmpIsPreferredWalker;
              final Integer _tmpNumWalksCompletedForOwner = _cursor.isNull(_cursorIndexOfNumWalksCompletedForOwner) ? null : _cursor.getInt(_cursorIndexOfNumWalksCompletedForOwner);
              _item.num_walks_completed_for_owner = _tmpNumWalksCompletedForOwner;
              final boolean _tmpIsTrainer = _cursor.getInt(_cursorIndexOfIsTrainer) != 0;
              _item.is_trainer = _tmpIsTrainer;
              final int _tmpNumsOfTraining = _cursor.getInt(_cursorIndexOfNumsOfTraining);
              _item.nums_of_training = _tmpNumsOfTraining;
              final boolean _tmpCanRebookForInHomeTraining = _cursor.getInt(_cursorIndexOfCanRebookForInHomeTraining) != 0;
              _item.can_rebook_for_in_home_training = _tmpCanRebookForInHomeTraining;
              final String _tmpPromoCode = _cursor.isNull(_cursorIndexOfPromoCode) ? null : _cursor.getString(_cursorIndexOfPromoCode);
              _item.promoCode = _tmpPromoCode;
              if (!(_cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfColor))) {
                final Walker.ServiceStatus _tmpServiceStatus = new Walker.ServiceStatus();
                final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                _tmpServiceStatus.description = _tmpDescription;
                final String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
                _tmpServiceStatus.icon = _tmpIcon;
                final String _tmpColor = _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor);
                _tmpServiceStatus.color = _tmpColor;
                _item.serviceStatus = _tmpServiceStatus;
              }
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Walker> getAllPreferredWalkersByMostServiceBooked() {
    // Highest walk_completed_count comes first. Rows where it is NULL come last, because SQLite
    // orders NULL below every other value.
    final String _sql = "SELECT * FROM preferred_walker_details_table ORDER BY walk_completed_count DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Walker>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Walker> create() {
        return new LimitOffsetDataSource<Walker>(__db, _statement, false, true, "preferred_walker_details_table") {
          @Override
          @NonNull
          protected List<Walker> convertRows(@NonNull final Cursor _cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWalkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "walker_id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfWalkCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_completed_count");
            final int _cursorIndexOfLastWalkCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "last_walk_completed");
            final int _cursorIndexOfIsPreferredWalker = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_walker");
            final int _cursorIndexOfNumWalksCompletedForOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "num_walks_completed_for_owner");
            final int _cursorIndexOfIsTrainer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trainer");
            final int _cursorIndexOfNumsOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "nums_of_training");
            final int _cursorIndexOfCanRebookForInHomeTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "can_rebook_for_in_home_training");
            final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_description");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_icon");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_color");
            final List<Walker> _res = new ArrayList<Walker>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Walker _item;
              _item = new Walker();
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              _item.id = _tmpId;
              final String _tmpWalkerId = _cursor.isNull(_cursorIndexOfWalkerId) ? null : _cursor.getString(_cursorIndexOfWalkerId);
              _item.walkerId = _tmpWalkerId;
              final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
              _item.first_name = _tmpFirstName;
              final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
              _item.last_name = _tmpLastName;
              final String _tmpPicture = _cursor.isNull(_cursorIndexOfPicture) ? null : _cursor.getString(_cursorIndexOfPicture);
              _item.picture = _tmpPicture;
              final String _tmpThumb = _cursor.isNull(_cursorIndexOfThumb) ? null : _cursor.getString(_cursorIndexOfThumb);
              _item.thumb = _tmpThumb;
              final String _tmpWalkCompletedCount = _cursor.isNull(_cursorIndexOfWalkCompletedCount) ? null : _cursor.getString(_cursorIndexOfWalkCompletedCount);
              _item.walk_completed_count = _tmpWalkCompletedCount;
              final String _tmpLastWalkCompleted = _cursor.isNull(_cursorIndexOfLastWalkCompleted) ? null : _cursor.getString(_cursorIndexOfLastWalkCompleted);
              _item.last_walk_completed = _tmpLastWalkCompleted;
              final Boolean _tmpIsPreferredWalker = _cursor.isNull(_cursorIndexOfIsPreferredWalker) ? null : _cursor.getInt(_cursorIndexOfIsPreferredWalker) != 0;
              _item.is_preferred_walker = _tmpIsPreferredWalker;
              final Integer _tmpNumWalksCompletedForOwner = _cursor.isNull(_cursorIndexOfNumWalksCompletedForOwner) ? null : _cursor.getInt(_cursorIndexOfNumWalksCompletedForOwner);
              _item.num_walks_completed_for_owner = _tmpNumWalksCompletedForOwner;
              final boolean _tmpIsTrainer = _cursor.getInt(_cursorIndexOfIsTrainer) != 0;
              _item.is_trainer = _tmpIsTrainer;
              final int _tmpNumsOfTraining = _cursor.getInt(_cursorIndexOfNumsOfTraining);
              _item.nums_of_training = _tmpNumsOfTraining;
              final boolean _tmpCanRebookForInHomeTraining = _cursor.getInt(_cursorIndexOfCanRebookForInHomeTraining) != 0;
              _item.can_rebook_for_in_home_training = _tmpCanRebookForInHomeTraining;
              final String _tmpPromoCode = _cursor.isNull(_cursorIndexOfPromoCode) ? null : _cursor.getString(_cursorIndexOfPromoCode);
              _item.promoCode = _tmpPromoCode;
              if (!(_cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfColor))) {
                final Walker.ServiceStatus _tmpServiceStatus = new Walker.ServiceStatus();
                final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                _tmpServiceStatus.description = _tmpDescription;
                final String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
                _tmpServiceStatus.icon = _tmpIcon;
                final String _tmpColor = _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor);
                _tmpServiceStatus.color = _tmpColor;
                _item.serviceStatus = _tmpServiceStatus;
              }
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Walker> getAllPreferredWalkersByRecentBooked() {
    // Sorted on the stored last_walk_completed values, largest first. NULL values come last.
    final String _sql = "SELECT * FROM preferred_walker_details_table ORDER BY last_walk_completed DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Walker>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Walker> create() {
        return new LimitOffsetDataSource<Walker>(__db, _statement, false, true, "preferred_walker_details_table") {
          @Override
          @NonNull
          protected List<Walker> convertRows(@NonNull final Cursor _cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWalkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "walker_id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
            final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfWalkCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "walk_completed_count");
            final int _cursorIndexOfLastWalkCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "last_walk_completed");
            final int _cursorIndexOfIsPreferredWalker = CursorUtil.getColumnIndexOrThrow(_cursor, "is_preferred_walker");
            final int _cursorIndexOfNumWalksCompletedForOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "num_walks_completed_for_owner");
            final int _cursorIndexOfIsTrainer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_trainer");
            final int _cursorIndexOfNumsOfTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "nums_of_training");
            final int _cursorIndexOfCanRebookForInHomeTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "can_rebook_for_in_home_training");
            final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_description");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_icon");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "service_status_color");
            final List<Walker> _res = new ArrayList<Walker>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Walker _item;
              _item = new Walker();
              final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              _item.id = _tmpId;
              final String _tmpWalkerId = _cursor.isNull(_cursorIndexOfWalkerId) ? null : _cursor.getString(_cursorIndexOfWalkerId);
              _item.walkerId = _tmpWalkerId;
              final String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
              _item.first_name = _tmpFirstName;
              final String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
              _item.last_name = _tmpLastName;
              final String _tmpPicture = _cursor.isNull(_cursorIndexOfPicture) ? null : _cursor.getString(_cursorIndexOfPicture);
              _item.picture = _tmpPicture;
              final String _tmpThumb = _cursor.isNull(_cursorIndexOfThumb) ? null : _cursor.getString(_cursorIndexOfThumb);
              _item.thumb = _tmpThumb;
              final String _tmpWalkCompletedCount = _cursor.isNull(_cursorIndexOfWalkCompletedCount) ? null : _cursor.getString(_cursorIndexOfWalkCompletedCount);
              _item.walk_completed_count = _tmpWalkCompletedCount;
              final String _tmpLastWalkCompleted = _cursor.isNull(_cursorIndexOfLastWalkCompleted) ? null : _cursor.getString(_cursorIndexOfLastWalkCompleted);
              _item.last_walk_completed = _tmpLastWalkCompleted;
              final Boolean _tmpIsPreferredWalker = _cursor.isNull(_cursorIndexOfIsPreferredWalker) ? null : _cursor.getInt(_cursorIndexOfIsPreferredWalker) != 0;
              _item.is_preferred_walker = _tmpIsPreferredWalker;
              final Integer _tmpNumWalksCompletedForOwner = _cursor.isNull(_cursorIndexOfNumWalksCompletedForOwner) ? null : _cursor.getInt(_cursorIndexOfNumWalksCompletedForOwner);
              _item.num_walks_completed_for_owner = _tmpNumWalksCompletedForOwner;
              final boolean _tmpIsTrainer = _cursor.getInt(_cursorIndexOfIsTrainer) != 0;
              _item.is_trainer = _tmpIsTrainer;
              final int _tmpNumsOfTraining = _cursor.getInt(_cursorIndexOfNumsOfTraining);
              _item.nums_of_training = _tmpNumsOfTraining;
              final boolean _tmpCanRebookForInHomeTraining = _cursor.getInt(_cursorIndexOfCanRebookForInHomeTraining) != 0;
              _item.can_rebook_for_in_home_training = _tmpCanRebookForInHomeTraining;
              final String _tmpPromoCode = _cursor.isNull(_cursorIndexOfPromoCode) ? null : _cursor.getString(_cursorIndexOfPromoCode);
              _item.promoCode = _tmpPromoCode;
              if (!(_cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfColor))) {
                final Walker.ServiceStatus _tmpServiceStatus = new Walker.ServiceStatus();
                final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                _tmpServiceStatus.description = _tmpDescription;
                final String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
                _tmpServiceStatus.icon = _tmpIcon;
                final String _tmpColor = _cursor.isNull(_cursorIndexOfColor) ? null : _cursor.getString(_cursorIndexOfColor);
                _tmpServiceStatus.color = _tmpColor;
                _item.serviceStatus = _tmpServiceStatus;
              }
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Pages pagination rows in the same way as the walker queries. The observer here watches only
  // the pagination table.
  @Override
  public DataSource.Factory<Integer, PreferredWalkersResponse.Data> getAllPaginationDetails() {
    final String _sql = "SELECT * FROM preferred_walkers_pagination_details_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, PreferredWalkersResponse.Data>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<PreferredWalkersResponse.Data> create() {
        return new LimitOffsetDataSource<PreferredWalkersResponse.Data>(__db, _statement, false, true, "preferred_walkers_pagination_details_table") {
          @Override
          @NonNull
          protected List<PreferredWalkersResponse.Data> convertRows(@NonNull final Cursor _cursor) {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
            final int _cursorIndexOfFirstPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPageUrl");
            // Columns are looked up by their plain names. The backtick quoting of from and to is
            // needed only in SQL text, not here.
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPage");
            final int _cursorIndexOfLastPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPageUrl");
            final int _cursorIndexOfNextPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageUrl");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "perPage");
            final int _cursorIndexOfPrevPageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "prevPageUrl");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final List<PreferredWalkersResponse.Data> _res = new ArrayList<PreferredWalkersResponse.Data>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PreferredWalkersResponse.Data _item;
              _item = new PreferredWalkersResponse.Data();
              // Every pagination column is nullable and read with an isNull check, so a missing
              // page number comes back as null rather than 0.
              final Integer _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getInt(_cursorIndexOfUserId);
              _item.userId = _tmpUserId;
              final Integer _tmpCurrentPage = _cursor.isNull(_cursorIndexOfCurrentPage) ? null : _cursor.getInt(_cursorIndexOfCurrentPage);
              _item.currentPage = _tmpCurrentPage;
              final String _tmpFirstPageUrl = _cursor.isNull(_cursorIndexOfFirstPageUrl) ? null : _cursor.getString(_cursorIndexOfFirstPageUrl);
              _item.firstPageUrl = _tmpFirstPageUrl;
              final Integer _tmpFrom = _cursor.isNull(_cursorIndexOfFrom) ? null : _cursor.getInt(_cursorIndexOfFrom);
              _item.from = _tmpFrom;
              final Integer _tmpLastPage = _cursor.isNull(_cursorIndexOfLastPage) ? null : _cursor.getInt(_cursorIndexOfLastPage);
              _item.lastPage = _tmpLastPage;
              final String _tmpLastPageUrl = _cursor.isNull(_cursorIndexOfLastPageUrl) ? null : _cursor.getString(_cursorIndexOfLastPageUrl);
              _item.lastPageUrl = _tmpLastPageUrl;
              final String _tmpNextPageUrl = _cursor.isNull(_cursorIndexOfNextPageUrl) ? null : _cursor.getString(_cursorIndexOfNextPageUrl);
              _item.nextPageUrl = _tmpNextPageUrl;
              final String _tmpPath = _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath);
              _item.path = _tmpPath;
              final Integer _tmpPerPage = _cursor.isNull(_cursorIndexOfPerPage) ? null : _cursor.getInt(_cursorIndexOfPerPage);
              _item.perPage = _tmpPerPage;
              final String _tmpPrevPageUrl = _cursor.isNull(_cursorIndexOfPrevPageUrl) ? null : _cursor.getString(_cursorIndexOfPrevPageUrl);
              _item.prevPageUrl = _tmpPrevPageUrl;
              final Integer _tmpTo = _cursor.isNull(_cursorIndexOfTo) ? null : _cursor.getInt(_cursorIndexOfTo);
              _item.to = _tmpTo;
              final Integer _tmpTotal = _cursor.isNull(_cursorIndexOfTotal) ? null : _cursor.getInt(_cursorIndexOfTotal);
              _item.total = _tmpTotal;
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because booleans and the embedded status are mapped inline.
    return Collections.emptyList();
  }
}
