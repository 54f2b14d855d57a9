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
import com.galtara.owner.api.response.WagPremiumDataInfo;
import com.galtara.owner.api.response.WagPremiumServicesItem;
import com.galtara.owner.util.DBTypeConverter;

/**
 * Room data access for wag_premium_subscribe_details_table. The two service lists are stored as
 * strings through DBTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WagPremiumSubscribeDao_Impl implements WagPremiumSubscribeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WagPremiumDataInfo> __insertionAdapterOfWagPremiumDataInfo;

  private final DBTypeConverter __dBTypeConverter = new DBTypeConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WagPremiumSubscribeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWagPremiumDataInfo = new EntityInsertionAdapter<WagPremiumDataInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a conflicting row is removed and the new one stored in its place.
        return "INSERT OR REPLACE INTO `wag_premium_subscribe_details_table` (`userId`,`isSubscribed`,`canSubscribe`,`willAutoRenew`,`nextInvoiceDate`,`endDate`,`servicesWithPremium`,`servicesWithoutPremium`,`term`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final WagPremiumDataInfo value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        // Booleans are stored as 1 or 0. On reading, any non-zero value counts as true.
        final int _tmp_2 = value.isSubscribed() ? 1 : 0;
        stmt.bindLong(2, _tmp_2);
        final int _tmp_3 = value.getCanSubscribe() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
        final int _tmp_4 = value.getWillAutoRenew() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        if (value.getNextInvoiceDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNextInvoiceDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndDate());
        }
        // A null list is stored as NULL without calling the converter; a non-null list is stored
        // as the converter's string.
        final String _tmp_7 = value.getServicesWithPremium() == null ? null : __dBTypeConverter.fromWagPremiumServicesItem(value.getServicesWithPremium());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        final String _tmp_8 = value.getServicesWithoutPremium() == null ? null : __dBTypeConverter.fromWagPremiumServicesItem(value.getServicesWithoutPremium());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        if (value.getTerm() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTerm());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM wag_premium_subscribe_details_table";
        return _query;
      }
    };
  }

  @Override
  public long insertAndReplaceOldData(final WagPremiumDataInfo wagPremiumDataInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfWagPremiumDataInfo.insertAndReturnId(wagPremiumDataInfo);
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<WagPremiumDataInfo>> getWagPremiumSubscribeResponse(final String userId) {
    final String _sql = "SELECT * from wag_premium_subscribe_details_table WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"wag_premium_subscribe_details_table"}, new Callable<List<WagPremiumDataInfo>>() {
      @Override
      @Nullable
      public List<WagPremiumDataInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
          final int _cursorIndexOfCanSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "canSubscribe");
          final int _cursorIndexOfWillAutoRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "willAutoRenew");
          final int _cursorIndexOfNextInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextInvoiceDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfServicesWithPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesWithPremium");
          final int _cursorIndexOfServicesWithoutPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesWithoutPremium");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final List<WagPremiumDataInfo> _result = new ArrayList<WagPremiumDataInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WagPremiumDataInfo _item;
            final String _tmpUserId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getString(_cursorIndexOfUserId);
            final boolean _tmpIsSubscribed = _cursor.getInt(_cursorIndexOfIsSubscribed) != 0;
            final boolean _tmpCanSubscribe = _cursor.getInt(_cursorIndexOfCanSubscribe) != 0;
            final boolean _tmpWillAutoRenew = _cursor.getInt(_cursorIndexOfWillAutoRenew) != 0;
            final String _tmpNextInvoiceDate = _cursor.isNull(_cursorIndexOfNextInvoiceDate) ? null : _cursor.getString(_cursorIndexOfNextInvoiceDate);
            final String _tmpEndDate = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate);
            // NULL columns give null lists without calling the converter.
            final List<WagPremiumServicesItem> _tmpServicesWithPremium = _cursor.isNull(_cursorIndexOfServicesWithPremium) ? null : __dBTypeConverter.fromStringToWagPremiumServicesItem(_cursor.getString(_cursorIndexOfServicesWithPremium));
            final List<WagPremiumServicesItem> _tmpServicesWithoutPremium = _cursor.isNull(_cursorIndexOfServicesWithoutPremium) ? null : __dBTypeConverter.fromStringToWagPremiumServicesItem(_cursor.getString(_cursorIndexOfServicesWithoutPremium));
            final String _tmpTerm = _cursor.isNull(_cursorIndexOfTerm) ? null : _cursor.getString(_cursorIndexOfTerm);
            final String _tmpUuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
            _item = new WagPremiumDataInfo(_tmpUserId,_tmpIsSubscribed,_tmpCanSubscribe,_tmpWillAutoRenew,_tmpNextInvoiceDate,_tmpEndDate,_tmpServicesWithPremium,_tmpServicesWithoutPremium,_tmpTerm,_tmpUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, because each re-query reuses it.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
