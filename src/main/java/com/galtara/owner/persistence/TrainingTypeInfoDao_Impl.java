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
import io.reactivex.Flowable;
import androidx.room.RxRoom;
import com.galtara.owner.api.response.TrainingTypeInfoResponse;

/**
 * Room data access for training_type_info_table. Writes are blocking calls; the read is an RxJava
 * Flowable that runs again on each change to the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrainingTypeInfoDao_Impl implements TrainingTypeInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrainingTypeInfoResponse.Training> __insertionAdapterOfTraining;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrainingTypeInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTraining = new EntityInsertionAdapter<TrainingTypeInfoResponse.Training>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means an incoming row that conflicts with an existing key removes the old row
        // and stores the new one.
        return "INSERT OR REPLACE INTO `training_type_info_table` (`id`,`title`,`subtitle`,`price`,`length`,`additionalDog`,`minTimes`,`maxTimes`,`description`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final TrainingTypeInfoResponse.Training value) {
        // Null boxed numbers are stored as SQL NULL instead of being unboxed, which would throw.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.subtitle);
        }
        if (value.price == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.price);
        }
        if (value.length == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.length);
        }
        if (value.additionalDog == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.additionalDog);
        }
        if (value.minTimes == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.minTimes);
        }
        if (value.maxTimes == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.maxTimes);
        }
        if (value.description == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.description);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM training_type_info_table";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAndReplaceOldData(final List<? extends TrainingTypeInfoResponse.Training> trainingTypeInfoList) {
    // Throws if called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTraining.insertAndReturnIdsList(trainingTypeInfoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The shared statement is returned for reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<TrainingTypeInfoResponse.Training>> getTrainingTypeInfoById(final int id) {
    final String _sql = "SELECT * from training_type_info_table WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createFlowable(__db, false, new String[]{"training_type_info_table"}, new Callable<List<TrainingTypeInfoResponse.Training>>() {
      @Override
      @Nullable
      public List<TrainingTypeInfoResponse.Training> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfAdditionalDog = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalDog");
          final int _cursorIndexOfMinTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "minTimes");
          final int _cursorIndexOfMaxTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTimes");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final List<TrainingTypeInfoResponse.Training> _result = new ArrayList<TrainingTypeInfoResponse.Training>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrainingTypeInfoResponse.Training _item;
            _item = new TrainingTypeInfoResponse.Training();
            // A NULL column stays null in the boxed field instead of reading as 0.
            final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
            _item.title = _tmpTitle;
            final String _tmpSubtitle = _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle);
            _item.subtitle = _tmpSubtitle;
            final String _tmpPrice = _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice);
            _item.price = _tmpPrice;
            final Integer _tmpLength = _cursor.isNull(_cursorIndexOfLength) ? null : _cursor.getInt(_cursorIndexOfLength);
            _item.length = _tmpLength;
            final String _tmpAdditionalDog = _cursor.isNull(_cursorIndexOfAdditionalDog) ? null : _cursor.getString(_cursorIndexOfAdditionalDog);
            _item.additionalDog = _tmpAdditionalDog;
            final Integer _tmpMinTimes = _cursor.isNull(_cursorIndexOfMinTimes) ? null : _cursor.getInt(_cursorIndexOfMinTimes);
            _item.minTimes = _tmpMinTimes;
            final Integer _tmpMaxTimes = _cursor.isNull(_cursorIndexOfMaxTimes) ? null : _cursor.getInt(_cursorIndexOfMaxTimes);
            _item.maxTimes = _tmpMaxTimes;
            final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            _item.description = _tmpDescription;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, because each re-run reuses this query.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
