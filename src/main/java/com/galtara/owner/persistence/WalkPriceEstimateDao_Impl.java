/*
 * Stores walk price estimates in `walk_price_estimate_table` and reads them back for a user as an
 * RxJava `Flowable` through Room. Each nested response is flattened into six columns: `userId`,
 * `message`, and four dog-count lists that `DBTypeConverter.fromList` turns into strings. Two
 * insert adapters bind values the same way and differ only in their SQL conflict clause, ignore or
 * replace. Each insert runs in its own transaction. The query rebuilds the nested `Data`,
 * `WalkTypeEstimates` and per-walk-type objects from those columns with `fromStringToList`, and
 * Room re-runs it whenever the table changes.
 */
package com.galtara.owner.persistence;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtara.owner.api.response.WalkPriceEstimateResponse;
import com.galtara.owner.util.DBTypeConverter;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class WalkPriceEstimateDao_Impl implements WalkPriceEstimateDao {
  /**
   * The database that both adapters write through and the query reads from. It also provides the
   * transactions used by the insert methods and the table-change tracking behind the `Flowable`.
   */
  private final RoomDatabase __db;

  /**
   * Uses `INSERT OR IGNORE`: if a new row breaks a uniqueness constraint, SQLite drops the new row
   * and leaves the stored one untouched.
   */
  private final EntityInsertionAdapter<WalkPriceEstimateResponse> __insertionAdapterOfWalkPriceEstimateResponse;

  /**
   * Uses `INSERT OR REPLACE`: if a new row breaks a uniqueness constraint, SQLite deletes the
   * conflicting stored row and then inserts the new one.
   */
  private final EntityInsertionAdapter<WalkPriceEstimateResponse> __replaceAdapterOfWalkPriceEstimateResponse;

  /**
   * A single converter shared by both adapters and by the query, so lists are written and read
   * back with the same string form.
   */
  private final DBTypeConverter __dBTypeConverter = new DBTypeConverter();

  public WalkPriceEstimateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind positions 1 to 6 must follow the column order in `createQuery`. Reordering one
    // without the other would store values in the wrong columns.
    this.__insertionAdapterOfWalkPriceEstimateResponse = new EntityInsertionAdapter<WalkPriceEstimateResponse>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `walk_price_estimate_table` (`userId`,`message`,`data_walk_type_estimates_walk_dog_count`,`data_walk_type_estimates_deluxe_walk_dog_count`,`data_walk_type_estimates_walk_20min_dog_count`,`data_walk_type_estimates_meet_and_greet_plus_walk_dog_count`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final WalkPriceEstimateResponse value) {
        stmt.bindLong(1, value.userId);
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        // If `data` is null, or its `walkTypeEstimates` is null, all four list columns become
        // NULL. The query reads that all-NULL shape back as `data == null`, so a non-null `data`
        // holding null estimates does not survive a round trip.
        if (value.data == null) {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        } else {
          if (value.data.walkTypeEstimates == null) {
            stmt.bindNull(3);
            stmt.bindNull(4);
            stmt.bindNull(5);
            stmt.bindNull(6);
          } else {
            // Each walk type is bound on its own. A null object and a null result from `fromList`
            // both produce NULL. Example: a `Walk` whose `dogCount` turns into a null string is
            // read back as `walk == null`, not as a `Walk` with a null list.
            if (value.data.walkTypeEstimates.walk == null) {
              stmt.bindNull(3);
            } else {
              final String _tmp;
              _tmp = __dBTypeConverter.fromList(value.data.walkTypeEstimates.walk.dogCount);
              if (_tmp == null) {
                stmt.bindNull(3);
              } else {
                stmt.bindString(3, _tmp);
              }
            }
            if (value.data.walkTypeEstimates.deluxeWalk == null) {
              stmt.bindNull(4);
            } else {
              final String _tmp_1;
              _tmp_1 = __dBTypeConverter.fromList(value.data.walkTypeEstimates.deluxeWalk.dogCount);
              if (_tmp_1 == null) {
                stmt.bindNull(4);
              } else {
                stmt.bindString(4, _tmp_1);
              }
            }
            if (value.data.walkTypeEstimates.walk20Min == null) {
              stmt.bindNull(5);
            } else {
              final String _tmp_2;
              _tmp_2 = __dBTypeConverter.fromList(value.data.walkTypeEstimates.walk20Min.dogCount);
              if (_tmp_2 == null) {
                stmt.bindNull(5);
              } else {
                stmt.bindString(5, _tmp_2);
              }
            }
            if (value.data.walkTypeEstimates.meetAndGreetPlusWalk == null) {
              stmt.bindNull(6);
            } else {
              final String _tmp_3;
              _tmp_3 = __dBTypeConverter.fromList(value.data.walkTypeEstimates.meetAndGreetPlusWalk.dogCount);
              if (_tmp_3 == null) {
                stmt.bindNull(6);
              } else {
                stmt.bindString(6, _tmp_3);
              }
            }
          }
        }
      }
    };
    // Same binding as the ignore adapter, column for column. Any column change has to be made in
    // both `bind` methods and both SQL strings.
    this.__replaceAdapterOfWalkPriceEstimateResponse = new EntityInsertionAdapter<WalkPriceEstimateResponse>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `walk_price_estimate_table` (`userId`,`message`,`data_walk_type_estimates_walk_dog_count`,`data_walk_type_estimates_deluxe_walk_dog_count`,`data_walk_type_estimates_walk_20min_dog_count`,`data_walk_type_estimates_meet_and_greet_plus_walk_dog_count`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final WalkPriceEstimateResponse value) {
        stmt.bindLong(1, value.userId);
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        if (value.data == null) {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        } else {
          if (value.data.walkTypeEstimates == null) {
            stmt.bindNull(3);
            stmt.bindNull(4);
            stmt.bindNull(5);
            stmt.bindNull(6);
          } else {
            if (value.data.walkTypeEstimates.walk == null) {
              stmt.bindNull(3);
            } else {
              final String _tmp;
              _tmp = __dBTypeConverter.fromList(value.data.walkTypeEstimates.walk.dogCount);
              if (_tmp == null) {
                stmt.bindNull(3);
              } else {
                stmt.bindString(3, _tmp);
              }
            }
            if (value.data.walkTypeEstimates.deluxeWalk == null) {
              stmt.bindNull(4);
            } else {
              final String _tmp_1;
              _tmp_1 = __dBTypeConverter.fromList(value.data.walkTypeEstimates.deluxeWalk.dogCount);
              if (_tmp_1 == null) {
                stmt.bindNull(4);
              } else {
                stmt.bindString(4, _tmp_1);
              }
            }
            if (value.data.walkTypeEstimates.walk20Min == null) {
              stmt.bindNull(5);
            } else {
              final String _tmp_2;
              _tmp_2 = __dBTypeConverter.fromList(value.data.walkTypeEstimates.walk20Min.dogCount);
              if (_tmp_2 == null) {
                stmt.bindNull(5);
              } else {
                stmt.bindString(5, _tmp_2);
              }
            }
            if (value.data.walkTypeEstimates.meetAndGreetPlusWalk == null) {
              stmt.bindNull(6);
            } else {
              final String _tmp_3;
              _tmp_3 = __dBTypeConverter.fromList(value.data.walkTypeEstimates.meetAndGreetPlusWalk.dogCount);
              if (_tmp_3 == null) {
                stmt.bindNull(6);
              } else {
                stmt.bindString(6, _tmp_3);
              }
            }
          }
        }
      }
    };
  }

  /**
   * Throws if it is called from a suspending transaction. Otherwise it opens a transaction and
   * marks it successful only after `insertAndReturnId` returns, and `endTransaction` in `finally`
   * rolls back if that call throws. The returned value is the row id that `insertAndReturnId`
   * reports for this row.
   */
  @Override
  public long insert(final WalkPriceEstimateResponse walkPriceEstimateResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWalkPriceEstimateResponse.insertAndReturnId(walkPriceEstimateResponse);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction steps as `insert`, but goes through the replace adapter, so a conflicting
   * stored row is overwritten rather than kept.
   */
  @Override
  public long insertAndReplaceOldData(
      final WalkPriceEstimateResponse walkPriceEstimateResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __replaceAdapterOfWalkPriceEstimateResponse.insertAndReturnId(walkPriceEstimateResponse);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<WalkPriceEstimateResponse> getWalkPriceEstimateResponse(final int userId) {
    final String _sql = "SELECT * from walk_price_estimate_table WHERE userId=?";
    // Takes a statement with one argument slot from Room's shared pool. It is reused by every
    // re-run of the query and is handed back only in `finalize` below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The table-name array tells Room which table to watch. Any write to
    // `walk_price_estimate_table`, including one for a different `userId`, makes it run `call`
    // again on a fresh cursor. The `false` means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"walk_price_estimate_table"}, new Callable<WalkPriceEstimateResponse>() {
      @Override
      @NonNull
      public WalkPriceEstimateResponse call() throws Exception {
        // The cursor is closed in `finally`, so a failure while building the result still frees
        // it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because the query uses `SELECT *`. A missing column makes
          // `getColumnIndexOrThrow` throw instead of returning -1.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfDataWalkTypeEstimatesWalkDogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "data_walk_type_estimates_walk_dog_count");
          final int _cursorIndexOfDataWalkTypeEstimatesDeluxeWalkDogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "data_walk_type_estimates_deluxe_walk_dog_count");
          final int _cursorIndexOfDataWalkTypeEstimatesWalk20minDogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "data_walk_type_estimates_walk_20min_dog_count");
          final int _cursorIndexOfDataWalkTypeEstimatesMeetAndGreetPlusWalkDogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "data_walk_type_estimates_meet_and_greet_plus_walk_dog_count");
          final WalkPriceEstimateResponse _result;
          // Only the first matching row is used, and any further rows for the same `userId` are
          // ignored. With no matching row the result is null.
          if (_cursor.moveToFirst()) {
            final WalkPriceEstimateResponse.Data _tmpData;
            // `Data` is null only when all four list columns are NULL. Example: only the deluxe
            // column set gives a `Data` whose `walkTypeEstimates` has `deluxeWalk` filled in and
            // the other three walk types null.
            if ((_cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesWalkDogCount) && _cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesDeluxeWalkDogCount) && _cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesWalk20minDogCount) && _cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesMeetAndGreetPlusWalkDogCount))) {
              _tmpData = null;
            } else {
              final WalkPriceEstimateResponse.WalkTypeEstimates _tmpWalkTypeEstimates;
              // This repeats the all-NULL test above. Whenever `Data` is built, this test is
              // false, so `WalkTypeEstimates` is built too.
              if ((_cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesWalkDogCount) && _cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesDeluxeWalkDogCount) && _cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesWalk20minDogCount) && _cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesMeetAndGreetPlusWalkDogCount))) {
                _tmpWalkTypeEstimates = null;
              } else {
                final WalkPriceEstimateResponse.Walk _tmpWalk;
                // A `Walk` is built only when its column holds text, and the stored string goes
                // through `fromStringToList` to become `dogCount`. A NULL column gives `walk ==
                // null`.
                if (!(_cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesWalkDogCount))) {
                  _tmpWalk = new WalkPriceEstimateResponse.Walk();
                  final String _tmp;
                  if (_cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesWalkDogCount)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getString(_cursorIndexOfDataWalkTypeEstimatesWalkDogCount);
                  }
                  _tmpWalk.dogCount = __dBTypeConverter.fromStringToList(_tmp);
                } else {
                  _tmpWalk = null;
                }
                final WalkPriceEstimateResponse.DeluxeWalk _tmpDeluxeWalk;
                // Same rule for the deluxe walk column.
                if (!(_cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesDeluxeWalkDogCount))) {
                  _tmpDeluxeWalk = new WalkPriceEstimateResponse.DeluxeWalk();
                  final String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesDeluxeWalkDogCount)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfDataWalkTypeEstimatesDeluxeWalkDogCount);
                  }
                  _tmpDeluxeWalk.dogCount = __dBTypeConverter.fromStringToList(_tmp_1);
                } else {
                  _tmpDeluxeWalk = null;
                }
                final WalkPriceEstimateResponse.Walk20Min _tmpWalk20Min;
                // Same rule for the twenty-minute walk column.
                if (!(_cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesWalk20minDogCount))) {
                  _tmpWalk20Min = new WalkPriceEstimateResponse.Walk20Min();
                  final String _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesWalk20minDogCount)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDataWalkTypeEstimatesWalk20minDogCount);
                  }
                  _tmpWalk20Min.dogCount = __dBTypeConverter.fromStringToList(_tmp_2);
                } else {
                  _tmpWalk20Min = null;
                }
                final WalkPriceEstimateResponse.MeetAndGreetPlusWalk _tmpMeetAndGreetPlusWalk;
                // Same rule for the meet-and-greet-plus-walk column.
                if (!(_cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesMeetAndGreetPlusWalkDogCount))) {
                  _tmpMeetAndGreetPlusWalk = new WalkPriceEstimateResponse.MeetAndGreetPlusWalk();
                  final String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfDataWalkTypeEstimatesMeetAndGreetPlusWalkDogCount)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDataWalkTypeEstimatesMeetAndGreetPlusWalkDogCount);
                  }
                  _tmpMeetAndGreetPlusWalk.dogCount = __dBTypeConverter.fromStringToList(_tmp_3);
                } else {
                  _tmpMeetAndGreetPlusWalk = null;
                }
                // Any of these four fields may be null, because each one depends only on its own
                // column.
                _tmpWalkTypeEstimates = new WalkPriceEstimateResponse.WalkTypeEstimates();
                _tmpWalkTypeEstimates.walk = _tmpWalk;
                _tmpWalkTypeEstimates.deluxeWalk = _tmpDeluxeWalk;
                _tmpWalkTypeEstimates.walk20Min = _tmpWalk20Min;
                _tmpWalkTypeEstimates.meetAndGreetPlusWalk = _tmpMeetAndGreetPlusWalk;
              }
              _tmpData = new WalkPriceEstimateResponse.Data();
              _tmpData.walkTypeEstimates = _tmpWalkTypeEstimates;
            }
            _result = new WalkPriceEstimateResponse();
            // `userId` has no NULL check: `getInt` reads it straight from the row.
            _result.userId = _cursor.getInt(_cursorIndexOfUserId);
            // A NULL `message` column stays null on the object instead of being read as a string.
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _result.message = null;
            } else {
              _result.message = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.data = _tmpData;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement when the callable is finalized, not after each `call`. Every
      // re-run of the query binds through that same statement, so releasing it earlier would break
      // later runs.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns no classes: the only converter this class uses is the `DBTypeConverter` it creates
   * itself in its field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
