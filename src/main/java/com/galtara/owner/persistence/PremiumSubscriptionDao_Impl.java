/*
 * Stores one owner's premium benefits subscription and a premium subscribe-details record in
 * SQLite through Room, and streams the subscription back as a Flow. The constructor builds each
 * statement once: two insertion adapters and a shared delete. Each write then runs that statement
 * inside a transaction on a coroutine through CoroutinesRoom.execute. The read is a Flow that
 * re-runs its query whenever premium_benefits_subscription_table changes, mapping the first
 * matching row to a PremiumSubscription. Plan's ten fields are flattened into the subscription row
 * on write and rebuilt on read as an optional nested object, with booleans stored as 0/1 integers.
 */
package com.galtara.owner.persistence;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvaria.wagandroid554504.model.PremiumSubscription;
import com.galtara.owner.api.response.Plan;
import com.galtara.owner.api.response.WagPremiumDataInfo;
import com.galtara.owner.util.DBTypeConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PremiumSubscriptionDao_Impl implements PremiumSubscriptionDao {
  // Database that every statement, transaction and query in this class runs against.
  private final RoomDatabase __db;

  // Writes PremiumSubscription rows. It is built once in the constructor and reused by every
  // insert call.
  private final EntityInsertionAdapter<PremiumSubscription> __insertionAdapterOfPremiumSubscription;

  // Turns the services item lists into string column values. Only the WagPremiumDataInfo adapter's
  // bind uses it.
  private final DBTypeConverter __dBTypeConverter = new DBTypeConverter();

  // Writes WagPremiumDataInfo rows into wag_premium_subscribe_details_table. It is reused by every
  // insertWagPremiumDataInfo call.
  private final EntityInsertionAdapter<WagPremiumDataInfo> __insertionAdapterOfWagPremiumDataInfo;

  // Delete statement that deletePremiumSubscriptionData acquires and releases on each call, so the
  // same compiled statement is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeletePremiumSubscriptionData;

  // Only wires up statements here; nothing touches the database until one of the DAO methods is
  // called.
  public PremiumSubscriptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPremiumSubscription = new EntityInsertionAdapter<PremiumSubscription>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a key conflict, INSERT OR REPLACE swaps the old row for the new one instead of
        // failing. The order of the eighteen placeholders must match the bind indices below, and
        // columns 9 to 18 hold the embedded Plan's fields.
        return "INSERT OR REPLACE INTO `premium_benefits_subscription_table` (`hasBenefits`,`startDate`,`endDate`,`premiumCancellationPromoPercentage`,`premiumCancellationPromoAmount`,`isRenewing`,`canEnableRenewal`,`ownerId`,`originalPrice`,`price`,`subtitle`,`oneTimeOffer`,`term`,`billingTitle`,`title`,`uuid`,`disclaimer`,`percentDiscount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each property to its 1-based placeholder. Nullable values become SQL NULL, and every
      // placeholder is bound on every path, including when plan is null.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PremiumSubscription value) {
        final int _tmp;
        // hasBenefits is a primitive boolean, so it is never NULL: true binds 1 and false binds 0.
        _tmp = value.getHasBenefits() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.getStartDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEndDate());
        }
        if (value.getPremiumCancellationPromoPercentage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPremiumCancellationPromoPercentage());
        }
        if (value.getPremiumCancellationPromoAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPremiumCancellationPromoAmount());
        }
        // Nullable Boolean keeps three states: null binds NULL, true binds 1, false binds 0. So a
        // stored 0 means false, which the reader can tell apart from an unknown value.
        final Integer _tmp_1;
        final Boolean _tmp_2 = value.isRenewing();
        if (_tmp_2 == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp_2 ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_3;
        final Boolean _tmp_4 = value.getCanEnableRenewal();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_4 ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOwnerId());
        }
        // Plan has no table of its own; its fields are written into this same row.
        final Plan _tmpPlan = value.getPlan();
        if (_tmpPlan != null) {
          if (_tmpPlan.getOriginalPrice() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpPlan.getOriginalPrice());
          }
          if (_tmpPlan.getPrice() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpPlan.getPrice());
          }
          if (_tmpPlan.getSubtitle() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPlan.getSubtitle());
          }
          final Integer _tmp_5;
          final Boolean _tmp_6 = _tmpPlan.getOneTimeOffer();
          if (_tmp_6 == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmp_6 ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmp_5);
          }
          if (_tmpPlan.getTerm() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPlan.getTerm());
          }
          if (_tmpPlan.getBillingTitle() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPlan.getBillingTitle());
          }
          if (_tmpPlan.getTitle() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpPlan.getTitle());
          }
          if (_tmpPlan.getUuid() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPlan.getUuid());
          }
          if (_tmpPlan.getDisclaimer() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpPlan.getDisclaimer());
          }
          if (_tmpPlan.getPercentDiscount() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpPlan.getPercentDiscount());
          }
        } else {
          // A null plan writes NULL into all ten Plan columns. Reading that row back yields a null
          // Plan, because the reader treats all-NULL as "no plan".
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    this.__insertionAdapterOfWagPremiumDataInfo = new EntityInsertionAdapter<WagPremiumDataInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Ten placeholders in column order. Columns 7 and 8 hold the converted service lists as
        // strings.
        return "INSERT OR REPLACE INTO `wag_premium_subscribe_details_table` (`userId`,`isSubscribed`,`canSubscribe`,`willAutoRenew`,`nextInvoiceDate`,`endDate`,`servicesWithPremium`,`servicesWithoutPremium`,`term`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps each WagPremiumDataInfo property to its placeholder index. Strings and converted
      // lists bind NULL when absent.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final WagPremiumDataInfo value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        final int _tmp;
        // isSubscribed, canSubscribe and willAutoRenew are primitive booleans, always stored as 1
        // or 0 and never NULL.
        _tmp = value.isSubscribed() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getCanSubscribe() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWillAutoRenew() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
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
        // Whatever string DBTypeConverter produces for the list is stored as is. If it returns
        // null, the column gets NULL.
        final String _tmp_3 = __dBTypeConverter.fromWagPremiumServicesItem(value.getServicesWithPremium());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __dBTypeConverter.fromWagPremiumServicesItem(value.getServicesWithoutPremium());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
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
    // The statement has no WHERE clause, so it removes every row of
    // premium_benefits_subscription_table for all owners. It leaves
    // wag_premium_subscribe_details_table untouched.
    this.__preparedStmtOfDeletePremiumSubscriptionData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM premium_benefits_subscription_table";
        return _query;
      }
    };
  }

  // Called from Kotlin as a suspend function through the Continuation. The true flag asks
  // CoroutinesRoom to run the callable as a transactional write. It completes with Unit once the
  // row is committed.
  @Override
  public Object insert(final PremiumSubscription premiumSubscription,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. If the adapter throws,
        // setTransactionSuccessful is skipped, so endTransaction rolls the write back and the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPremiumSubscription.insert(premiumSubscription);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is ended on both success and failure, so a failed insert never leaves
          // it open.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same transactional pattern as insert, but for the subscribe-details table, using its own
  // adapter.
  @Override
  public Object insertWagPremiumDataInfo(final WagPremiumDataInfo wagPremiumDataInfo,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWagPremiumDataInfo.insert(wagPremiumDataInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Clears the whole subscription table on a coroutine and completes with Unit. The Flow from
  // getPremiumSubscription then re-queries and emits null.
  @Override
  public Object deletePremiumSubscriptionData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts, and the outer finally always
        // hands it back, even if beginning or ending the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePremiumSubscriptionData.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is not used; deleting from an empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The statement must be released, or later calls cannot reuse the shared instance.
          __preparedStmtOfDeletePremiumSubscriptionData.release(_stmt);
        }
      }
    }, $completion);
  }

  // ownerId is bound once when the Flow is created, so every re-query of this Flow looks up the
  // same owner. A null ownerId binds NULL, and in SQL "ownerId = NULL" never matches, so that Flow
  // only ever emits null.
  @Override
  public Flow<PremiumSubscription> getPremiumSubscription(final String ownerId) {
    final String _sql = "SELECT * FROM premium_benefits_subscription_table WHERE ownerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    // The false flag means the read runs outside a transaction. The table array lists what
    // invalidation tracking watches, so only writes to premium_benefits_subscription_table re-run
    // the query and emit a new value.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"premium_benefits_subscription_table"}, new Callable<PremiumSubscription>() {
      @Override
      @NonNull
      public PremiumSubscription call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. A missing column throws instead of
          // reading the wrong index.
          final int _cursorIndexOfHasBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBenefits");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfPremiumCancellationPromoPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumCancellationPromoPercentage");
          final int _cursorIndexOfPremiumCancellationPromoAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumCancellationPromoAmount");
          final int _cursorIndexOfIsRenewing = CursorUtil.getColumnIndexOrThrow(_cursor, "isRenewing");
          final int _cursorIndexOfCanEnableRenewal = CursorUtil.getColumnIndexOrThrow(_cursor, "canEnableRenewal");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfOneTimeOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "oneTimeOffer");
          final int _cursorIndexOfTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "term");
          final int _cursorIndexOfBillingTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "billingTitle");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfDisclaimer = CursorUtil.getColumnIndexOrThrow(_cursor, "disclaimer");
          final int _cursorIndexOfPercentDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "percentDiscount");
          final PremiumSubscription _result;
          // Only the first row is mapped: extra rows for the same owner are ignored, and an empty
          // result emits null.
          if (_cursor.moveToFirst()) {
            final boolean _tmpHasBenefits;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasBenefits);
            // Any non-zero integer reads as true, not only 1.
            _tmpHasBenefits = _tmp != 0;
            final String _tmpStartDate;
            _tmpStartDate = _cursor.isNull(_cursorIndexOfStartDate) ? null : _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.isNull(_cursorIndexOfEndDate) ? null : _cursor.getString(_cursorIndexOfEndDate);
            final Integer _tmpPremiumCancellationPromoPercentage;
            if (_cursor.isNull(_cursorIndexOfPremiumCancellationPromoPercentage)) {
              _tmpPremiumCancellationPromoPercentage = null;
            } else {
              _tmpPremiumCancellationPromoPercentage = _cursor.getInt(_cursorIndexOfPremiumCancellationPromoPercentage);
            }
            final Integer _tmpPremiumCancellationPromoAmount;
            if (_cursor.isNull(_cursorIndexOfPremiumCancellationPromoAmount)) {
              _tmpPremiumCancellationPromoAmount = null;
            } else {
              _tmpPremiumCancellationPromoAmount = _cursor.getInt(_cursorIndexOfPremiumCancellationPromoAmount);
            }
            final Boolean _tmpIsRenewing;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsRenewing)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRenewing);
            }
            // A NULL column stays null instead of becoming false, which mirrors how bind wrote it.
            _tmpIsRenewing = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpCanEnableRenewal;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanEnableRenewal)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanEnableRenewal);
            }
            _tmpCanEnableRenewal = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpOwnerId;
            _tmpOwnerId = _cursor.isNull(_cursorIndexOfOwnerId) ? null : _cursor.getString(_cursorIndexOfOwnerId);
            final Plan _tmpPlan;
            // All ten Plan columns are checked for NULL first, to decide whether a Plan exists at
            // all.
            final boolean _cursorIndexOfOriginalPrice_isNull = _cursor.isNull(_cursorIndexOfOriginalPrice);
            final boolean _cursorIndexOfPrice_isNull = _cursor.isNull(_cursorIndexOfPrice);
            final boolean _cursorIndexOfSubtitle_isNull = _cursor.isNull(_cursorIndexOfSubtitle);
            final boolean _cursorIndexOfOneTimeOffer_isNull = _cursor.isNull(_cursorIndexOfOneTimeOffer);
            final boolean _cursorIndexOfTerm_isNull = _cursor.isNull(_cursorIndexOfTerm);
            final boolean _cursorIndexOfBillingTitle_isNull = _cursor.isNull(_cursorIndexOfBillingTitle);
            final boolean _cursorIndexOfTitle_isNull = _cursor.isNull(_cursorIndexOfTitle);
            final boolean _cursorIndexOfUuid_isNull = _cursor.isNull(_cursorIndexOfUuid);
            final boolean _cursorIndexOfDisclaimer_isNull = _cursor.isNull(_cursorIndexOfDisclaimer);
            final boolean _cursorIndexOfPercentDiscount_isNull = _cursor.isNull(_cursorIndexOfPercentDiscount);
            // Plan is null only if all ten columns are NULL. For example, a row with just price =
            // 500 set still yields a Plan with price 500 and its other nine fields null.
            if (_cursorIndexOfOriginalPrice_isNull && _cursorIndexOfPrice_isNull && _cursorIndexOfSubtitle_isNull && _cursorIndexOfOneTimeOffer_isNull && _cursorIndexOfTerm_isNull && _cursorIndexOfBillingTitle_isNull && _cursorIndexOfTitle_isNull && _cursorIndexOfUuid_isNull && _cursorIndexOfDisclaimer_isNull && _cursorIndexOfPercentDiscount_isNull) {
              _tmpPlan = null;
            } else {
              final Integer _tmpOriginalPrice;
              if (_cursor.isNull(_cursorIndexOfOriginalPrice)) {
                _tmpOriginalPrice = null;
              } else {
                _tmpOriginalPrice = _cursor.getInt(_cursorIndexOfOriginalPrice);
              }
              final Integer _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
              }
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              }
              final Boolean _tmpOneTimeOffer;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfOneTimeOffer)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfOneTimeOffer);
              }
              _tmpOneTimeOffer = _tmp_3 == null ? null : _tmp_3 != 0;
              final String _tmpTerm;
              if (_cursor.isNull(_cursorIndexOfTerm)) {
                _tmpTerm = null;
              } else {
                _tmpTerm = _cursor.getString(_cursorIndexOfTerm);
              }
              final String _tmpBillingTitle;
              if (_cursor.isNull(_cursorIndexOfBillingTitle)) {
                _tmpBillingTitle = null;
              } else {
                _tmpBillingTitle = _cursor.getString(_cursorIndexOfBillingTitle);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpDisclaimer;
              if (_cursor.isNull(_cursorIndexOfDisclaimer)) {
                _tmpDisclaimer = null;
              } else {
                _tmpDisclaimer = _cursor.getString(_cursorIndexOfDisclaimer);
              }
              final Integer _tmpPercentDiscount;
              if (_cursor.isNull(_cursorIndexOfPercentDiscount)) {
                _tmpPercentDiscount = null;
              } else {
                _tmpPercentDiscount = _cursor.getInt(_cursorIndexOfPercentDiscount);
              }
              // Plan's constructor takes its fields in the same order as columns 9 to 18.
              _tmpPlan = new Plan(_tmpOriginalPrice,_tmpPrice,_tmpSubtitle,_tmpOneTimeOffer,_tmpTerm,_tmpBillingTitle,_tmpTitle,_tmpUuid,_tmpDisclaimer,_tmpPercentDiscount);
            }
            // In the constructor, the argument order differs from the column order: plan comes
            // before ownerId here, while ownerId is column 8 and the plan columns follow it.
            _result = new PremiumSubscription(_tmpHasBenefits,_tmpStartDate,_tmpEndDate,_tmpPremiumCancellationPromoPercentage,_tmpPremiumCancellationPromoAmount,_tmpIsRenewing,_tmpCanEnableRenewal,_tmpPlan,_tmpOwnerId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run. The bound statement is kept, because the Flow
          // re-runs the same query on every invalidation.
          _cursor.close();
        }
      }

      // Once the callable is garbage collected, the shared query statement goes back to
      // RoomSQLiteQuery's pool; until then every re-query reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters that must be supplied from outside. The DBTypeConverter used by the
  // adapters is created directly in this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
