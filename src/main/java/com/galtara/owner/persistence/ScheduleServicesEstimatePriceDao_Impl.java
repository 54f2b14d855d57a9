/*
 * Stores and reads back EstimatePriceAvailableService rows in one SQLite table through Room.
 * Writes go through a prepared INSERT OR REPLACE adapter. It flattens each object, including an
 * embedded cancellation policy and two converter-encoded lists, into 29 bound columns. deleteAll
 * empties the table with a single shared DELETE statement. The two reads bind their filter values
 * at call time but run the SELECT only when the returned Single is subscribed, rebuilding each row
 * into a new object by looking columns up by name. Every write opens and commits its own
 * transaction, and one converter instance serves both the write path and the read path.
 */
package com.galtara.owner.persistence;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtara.owner.api.response.EstimatePriceAvailableService;
import com.galtara.owner.api.response.cancellation.policy.CancellationPolicyResponse;
import com.galtara.owner.util.DBTypeConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO implementation behind ScheduleServicesEstimatePriceDao. It holds the database, one insert
 * adapter, one shared delete statement and one converter. All of them are created once in the
 * constructor and reused by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleServicesEstimatePriceDao_Impl implements ScheduleServicesEstimatePriceDao {

    // Database that every statement runs against. It also owns the transactions that each write
    // method begins and ends.
    private final RoomDatabase __db;

    // Compiled insert reused by both insertAndReplaceOldData overloads. The bind order inside it
    // defines which object field lands in which column.
    private final EntityInsertionAdapter<EstimatePriceAvailableService> __insertionAdapterOfEstimatePriceAvailableService;

    // Converts lineItems and suggestedTips to strings on write and back on read. It is
    // instantiated here instead of being passed in, which is why getRequiredConverters reports no
    // converters.
    private final DBTypeConverter __dBTypeConverter = new DBTypeConverter();

    // Compiled DELETE shared across deleteAll calls. It is acquired and released around each use
    // so the same prepared statement can be handed out again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ScheduleServicesEstimatePriceDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Insert adapter bound to this database. createQuery supplies the SQL once, and bind fills
        // the placeholders for each object passed to insertAndReturnId or insertAndReturnIdsList.
        this.__insertionAdapterOfEstimatePriceAvailableService = new EntityInsertionAdapter<EstimatePriceAvailableService>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Column names and the 29 placeholders must stay in step with bind: the value bind
                // puts at index n goes into the nth column named here. Adding or moving a column
                // therefore means renumbering every later bind call. OR REPLACE means a row that
                // clashes on the table's primary key or a unique constraint is removed and the new
                // row written in its place, instead of the insert failing.
                return "INSERT OR REPLACE INTO `estimate_price_available_service_table` (`walkTypeId`,`dogCount`,`dayCount`,`scheduleRecurringTypeId`,`start_date`,`start_time`,`end_date`,`end_time`,`has_pickup_and_dropoff`,`walkerId`,`include_promo_codes`,`overnight_stay_required`,`fill_strategy`,`uuid`,`name`,`description`,`price`,`hasEstimatedPriceRange`,`estimatedPriceRangeId`,`minExpectedPriceBeforeDiscountInCents`,`maxExpectedPriceBeforeDiscountInCents`,`recurringUpcharge`,`lineItems`,`suggestedTips`,`credits`,`fee`,`currency`,`slug`,`policy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, EstimatePriceAvailableService value) {
                // walkTypeId is nullable, unlike the other counts and ids, so a row may be stored
                // with no walk type. Such a row never satisfies walkTypeId=? in
                // getEstimatePriceAvailableService, because an SQL equality with NULL is never
                // true.
                if (value.walkTypeId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.walkTypeId);
                }
                stmt.bindLong(2, value.dogCount);
                stmt.bindLong(3, value.dayCount);
                stmt.bindLong(4, value.scheduleRecurringTypeId);
                // The four date and time strings are stored exactly as given, with no parsing or
                // normalisation. The read queries compare them as plain text equality, so the same
                // instant written in two formats counts as different rows.
                if (value.start_date == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.start_date);
                }
                if (value.start_time == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.start_time);
                }
                if (value.end_date == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.end_date);
                }
                if (value.end_time == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.end_time);
                }
                // These five int settings are stored as written, with no clamping to 0 or 1. A
                // later lookup must pass the identical numbers for the row to match.
                stmt.bindLong(9, value.has_pickup_and_dropoff);
                stmt.bindLong(10, value.walkerId);
                stmt.bindLong(11, value.include_promo_codes);
                stmt.bindLong(12, value.overnight_stay_required);
                stmt.bindLong(13, value.fill_strategy);
                if (value.uuid == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.uuid);
                }
                if (value.name == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.name);
                }
                if (value.description == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.description);
                }
                if (value.price == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.price);
                }
                // The three-state Boolean is encoded as an integer column. For example, true
                // becomes 1, false becomes 0, and null becomes NULL. The read path turns any
                // nonzero value back into true and keeps NULL as null, so all three states survive
                // a round trip.
                final Integer _tmp;
                if (value.hasEstimatedPriceRange == null) {
                    _tmp = null;
                } else {
                    _tmp = value.hasEstimatedPriceRange ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp);
                }
                // The estimated range id and the min/max prices in cents are nullable Integers
                // bound as longs. For example, 1500 is stored as 1500 and null as NULL, with no
                // unit conversion.
                if (value.estimatedPriceRangeId == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, value.estimatedPriceRangeId);
                }
                if (value.minExpectedPriceBeforeDiscountInCents == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.minExpectedPriceBeforeDiscountInCents);
                }
                if (value.maxExpectedPriceBeforeDiscountInCents == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.maxExpectedPriceBeforeDiscountInCents);
                }
                if (value.recurringUpcharge == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.recurringUpcharge);
                }
                // lineItems is turned into a single string by the shared converter, and that
                // string's format is decided by DBTypeConverter. Whatever null or non-null string
                // it returns decides between NULL and a text value in the column.
                final String _tmp_1 = __dBTypeConverter.fromEstimatePriceLineIte(value.lineItems);
                if (_tmp_1 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_1);
                }
                // suggestedTips goes through a different converter method than lineItems. The read
                // side must use the matching fromStringToSuggestedTipList so the encoding
                // round-trips.
                final String _tmp_2 = __dBTypeConverter.fromEstimatePriceBlock(value.suggestedTips);
                if (_tmp_2 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_2);
                }
                // The cancellation policy is flattened into indices 25 to 29 rather than stored as
                // one encoded value. Each of its five getters is read separately and may
                // independently be null.
                final CancellationPolicyResponse _tmpcancellationPolicy = value.cancellationPolicy;
                if (_tmpcancellationPolicy != null) {
                    if (_tmpcancellationPolicy.getCredits() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindLong(25, _tmpcancellationPolicy.getCredits());
                    }
                    if (_tmpcancellationPolicy.getFee() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindLong(26, _tmpcancellationPolicy.getFee());
                    }
                    if (_tmpcancellationPolicy.getCurrency() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpcancellationPolicy.getCurrency());
                    }
                    if (_tmpcancellationPolicy.getSlug() == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmpcancellationPolicy.getSlug());
                    }
                    if (_tmpcancellationPolicy.getPolicy() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmpcancellationPolicy.getPolicy());
                    }
                } else {
                    // A missing policy writes NULL into all five policy columns. The readers treat
                    // five NULLs as no policy. As a result, a non-null policy whose five getters
                    // all return null is also read back as a null policy, not as an empty object.
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                }
            }
        };
        // Shared DELETE with no parameters, so it needs no binding before execution and can be
        // reused as-is on every deleteAll.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM estimate_price_available_service_table";
                return _query;
            }
        };
    }

    @Override
    public long insertAndReplaceOldData(final EstimatePriceAvailableService json) {
        // Room check that rejects this blocking call when it comes from a coroutine context
        // inherited from a suspending transaction. It runs before anything else so no transaction
        // is opened in that case.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfEstimatePriceAvailableService.insertAndReturnId(json);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAndReplaceOldData(final List<? extends EstimatePriceAvailableService> json) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfEstimatePriceAvailableService.insertAndReturnIdsList(json);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement. The outer finally must release it even when the
        // transaction or the delete throws; otherwise later calls could not reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // The affected-row count returned by executeUpdateDelete is discarded, so callers
                // cannot tell how many rows were removed.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Hands the statement back only after endTransaction has run, so the statement is
            // never reused while its own transaction is still open.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Single<List<EstimatePriceAvailableService>> getEstimatePriceAvailableService(final int walkTypeId,
            final int dogCount, final int dayCount, final int scheduleRecurringTypeId,
            final String startDate, final String startTime, final String endDate, final String endTime,
            final int hasPickupAndDropOff, final Integer walkerId, final int includePromoCodes,
            final int overnightStayRequired, final int fillStrategy) {
        // Every filter is a plain equality. A null startDate, startTime, endDate, endTime or
        // walkerId binds NULL, and col=NULL is never true in SQL, so any such null argument yields
        // an empty list. The SELECT * result must contain every column the row mapping below looks
        // up.
        final String _sql = "SELECT * from estimate_price_available_service_table WHERE walkTypeId=? AND dayCount=? AND dogCount=? AND scheduleRecurringTypeId=? AND start_date=? AND start_time=? AND end_date=? AND end_time=? AND has_pickup_and_dropoff=? AND walkerId=? AND include_promo_codes=? AND overnight_stay_required=? AND fill_strategy=?";
        // Borrows a pooled query object sized for 13 arguments. The count must equal the number of
        // placeholders in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
        // Arguments are bound in placeholder order, not parameter-list order: dayCount goes to
        // index 2 and dogCount to index 3. For example, dogCount 2 and dayCount 5 bind 5 at index
        // 2 and 2 at index 3. Swapping these lines would silently search with the counts reversed.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, walkTypeId);
        _argIndex++;
        _statement.bindLong(_argIndex, dayCount);
        _argIndex++;
        _statement.bindLong(_argIndex, dogCount);
        _argIndex++;
        _statement.bindLong(_argIndex, scheduleRecurringTypeId);
        _argIndex++;
        if (startDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, startDate);
        }
        _argIndex++;
        if (startTime == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, startTime);
        }
        _argIndex++;
        if (endDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, endDate);
        }
        _argIndex++;
        if (endTime == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, endTime);
        }
        _argIndex++;
        _statement.bindLong(_argIndex, hasPickupAndDropOff);
        _argIndex++;
        // walkerId is the only nullable filter that is not a String. A null value binds NULL,
        // which matches no row under the equality rule described for the SQL above.
        if (walkerId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, walkerId);
        }
        _argIndex++;
        _statement.bindLong(_argIndex, includePromoCodes);
        _argIndex++;
        _statement.bindLong(_argIndex, overnightStayRequired);
        _argIndex++;
        _statement.bindLong(_argIndex, fillStrategy);
        // Wraps the query in a Single that runs the callable on subscription. Because the
        // arguments are already bound into the pooled statement, every subscription reruns the
        // same query against the table's current contents.
        return RxRoom.createSingle(new Callable<List<EstimatePriceAvailableService>>() {
            @Override
            @Nullable
            public List<EstimatePriceAvailableService> call() throws Exception {
                // Runs the bound query against the database with no cancellation signal. The
                // cursor it returns is closed in the finally block below, whatever happens while
                // rows are read.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once by name before the loop, so each row
                    // reads by index without repeated lookups. getColumnIndexOrThrow throws if a
                    // name is missing from the result, which fails the Single rather than
                    // returning partial rows.
                    final int _cursorIndexOfWalkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "walkTypeId");
                    final int _cursorIndexOfDogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dogCount");
                    final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCount");
                    final int _cursorIndexOfScheduleRecurringTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleRecurringTypeId");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfHasPickupAndDropOff = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pickup_and_dropoff");
                    final int _cursorIndexOfWalkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "walkerId");
                    final int _cursorIndexOfIncludePromoCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "include_promo_codes");
                    final int _cursorIndexOfOvernightStayRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "overnight_stay_required");
                    final int _cursorIndexOfFillStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "fill_strategy");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfHasEstimatedPriceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEstimatedPriceRange");
                    final int _cursorIndexOfEstimatedPriceRangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedPriceRangeId");
                    final int _cursorIndexOfMinExpectedPriceBeforeDiscountInCents = CursorUtil.getColumnIndexOrThrow(_cursor, "minExpectedPriceBeforeDiscountInCents");
                    final int _cursorIndexOfMaxExpectedPriceBeforeDiscountInCents = CursorUtil.getColumnIndexOrThrow(_cursor, "maxExpectedPriceBeforeDiscountInCents");
                    final int _cursorIndexOfRecurringUpcharge = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringUpcharge");
                    final int _cursorIndexOfLineItems = CursorUtil.getColumnIndexOrThrow(_cursor, "lineItems");
                    final int _cursorIndexOfSuggestedTips = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedTips");
                    final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
                    final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    final int _cursorIndexOfPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "policy");
                    // Presized to the cursor's row count. No matching rows leaves the list empty,
                    // and since the callable never returns null, the Single then emits an empty
                    // list rather than an error.
                    final List<EstimatePriceAvailableService> _result = new ArrayList<EstimatePriceAvailableService>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CancellationPolicyResponse _tmpCancellationPolicy;
                        // A policy object is built only when at least one of its five columns is
                        // non-null. In that case each missing part stays null inside the object.
                        // Only all five columns being NULL gives a null cancellationPolicy.
                        if (! (_cursor.isNull(_cursorIndexOfCredits) && _cursor.isNull(_cursorIndexOfFee) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfPolicy))) {
                            final Integer _tmpCredits;
                            if (_cursor.isNull(_cursorIndexOfCredits)) {
                                _tmpCredits = null;
                            } else {
                                _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
                            }
                            final Integer _tmpFee;
                            if (_cursor.isNull(_cursorIndexOfFee)) {
                                _tmpFee = null;
                            } else {
                                _tmpFee = _cursor.getInt(_cursorIndexOfFee);
                            }
                            final String _tmpCurrency;
                            if (_cursor.isNull(_cursorIndexOfCurrency)) {
                                _tmpCurrency = null;
                            } else {
                                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                            }
                            final String _tmpSlug;
                            if (_cursor.isNull(_cursorIndexOfSlug)) {
                                _tmpSlug = null;
                            } else {
                                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                            }
                            final String _tmpPolicy;
                            if (_cursor.isNull(_cursorIndexOfPolicy)) {
                                _tmpPolicy = null;
                            } else {
                                _tmpPolicy = _cursor.getString(_cursorIndexOfPolicy);
                            }
                            _tmpCancellationPolicy = new CancellationPolicyResponse(_tmpCredits,_tmpFee,_tmpCurrency,_tmpSlug,_tmpPolicy);
                        }  else  {
                            _tmpCancellationPolicy = null;
                        }
                        // Each row gets a fresh object from the no-argument constructor, with its
                        // fields assigned one by one. Objects from separate subscriptions never
                        // share instances.
                        final EstimatePriceAvailableService _item = new EstimatePriceAvailableService();
                        if (_cursor.isNull(_cursorIndexOfWalkTypeId)) {
                            _item.walkTypeId = null;
                        } else {
                            _item.walkTypeId = _cursor.getInt(_cursorIndexOfWalkTypeId);
                        }
                        // Columns bound as primitives on insert are read with getInt and no null
                        // check, mirroring the write side where these fields are never bound as
                        // NULL.
                        _item.dogCount = _cursor.getInt(_cursorIndexOfDogCount);
                        _item.dayCount = _cursor.getInt(_cursorIndexOfDayCount);
                        _item.scheduleRecurringTypeId = _cursor.getInt(_cursorIndexOfScheduleRecurringTypeId);
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _item.start_date = null;
                        } else {
                            _item.start_date = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _item.start_time = null;
                        } else {
                            _item.start_time = _cursor.getString(_cursorIndexOfStartTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _item.end_date = null;
                        } else {
                            _item.end_date = _cursor.getString(_cursorIndexOfEndDate);
                        }
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _item.end_time = null;
                        } else {
                            _item.end_time = _cursor.getString(_cursorIndexOfEndTime);
                        }
                        _item.has_pickup_and_dropoff = _cursor.getInt(_cursorIndexOfHasPickupAndDropOff);
                        // walkerId is read into the row as a plain int, unlike the nullable
                        // walkerId argument accepted by the query method.
                        _item.walkerId = _cursor.getInt(_cursorIndexOfWalkerId);
                        _item.include_promo_codes = _cursor.getInt(_cursorIndexOfIncludePromoCodes);
                        _item.overnight_stay_required = _cursor.getInt(_cursorIndexOfOvernightStayRequired);
                        _item.fill_strategy = _cursor.getInt(_cursorIndexOfFillStrategy);
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _item.uuid = null;
                        } else {
                            _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _item.description = null;
                        } else {
                            _item.description = _cursor.getString(_cursorIndexOfDescription);
                        }
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _item.price = null;
                        } else {
                            _item.price = _cursor.getString(_cursorIndexOfPrice);
                        }
                        // Rebuilds the three-state Boolean from the integer column. For example, 1
                        // becomes true, 0 becomes false, and NULL stays null. Any other nonzero
                        // number would also read as true.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfHasEstimatedPriceRange)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfHasEstimatedPriceRange);
                        }
                        final Boolean _tmp_1;
                        if (_tmp == null) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _tmp != 0;
                        }
                        _item.hasEstimatedPriceRange = _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEstimatedPriceRangeId)) {
                            _item.estimatedPriceRangeId = null;
                        } else {
                            _item.estimatedPriceRangeId = _cursor.getInt(_cursorIndexOfEstimatedPriceRangeId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMinExpectedPriceBeforeDiscountInCents)) {
                            _item.minExpectedPriceBeforeDiscountInCents = null;
                        } else {
                            _item.minExpectedPriceBeforeDiscountInCents = _cursor.getInt(_cursorIndexOfMinExpectedPriceBeforeDiscountInCents);
                        }
                        if (_cursor.isNull(_cursorIndexOfMaxExpectedPriceBeforeDiscountInCents)) {
                            _item.maxExpectedPriceBeforeDiscountInCents = null;
                        } else {
                            _item.maxExpectedPriceBeforeDiscountInCents = _cursor.getInt(_cursorIndexOfMaxExpectedPriceBeforeDiscountInCents);
                        }
                        if (_cursor.isNull(_cursorIndexOfRecurringUpcharge)) {
                            _item.recurringUpcharge = null;
                        } else {
                            _item.recurringUpcharge = _cursor.getString(_cursorIndexOfRecurringUpcharge);
                        }
                        // A NULL column is passed to the converter as null, and DBTypeConverter
                        // alone decides what lineItems becomes in that case.
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLineItems)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLineItems);
                        }
                        _item.lineItems = __dBTypeConverter.fromStringToEstimatePriceLineItem(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSuggestedTips)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSuggestedTips);
                        }
                        _item.suggestedTips = __dBTypeConverter.fromStringToSuggestedTipList(_tmp_3);
                        // The policy decided before the object was created is attached last, so
                        // the all-NULL rule above is the only place that determines whether it is
                        // present.
                        _item.cancellationPolicy = _tmpCancellationPolicy;
                        _result.add(_item);
                    }
                    // The cursor is closed before the list is returned, and also if mapping throws
                    // part way. No cursor outlives a single call of the callable.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<EstimatePriceAvailableService>> getEstimatePriceForAllAvailableServices(
            final int dogCount, final int dayCount, final int scheduleRecurringTypeId,
            final String startDate, final String startTime, final String endDate, final String endTime,
            final int hasPickupAndDropOff, final int includePromoCodes, final int overnightStayRequired,
            final int fillStrategy) {
        // Only walkTypeId and walkerId are absent from the WHERE clause. The text equality and
        // NULL rules for the date and time arguments are the same as in the 13-argument lookup.
        final String _sql = "SELECT * from estimate_price_available_service_table WHERE dayCount=? AND dogCount=? AND scheduleRecurringTypeId=? AND start_date=? AND start_time=? AND end_date=? AND end_time=? AND has_pickup_and_dropoff=? AND include_promo_codes=? AND overnight_stay_required=? AND fill_strategy=?";
        // Pooled query sized for 11 arguments, which must equal the placeholder count in the SQL
        // above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
        int _argIndex = 1;
        // Binding again follows placeholder order, so dayCount takes index 1 and dogCount index 2,
        // even though dogCount comes first in the parameter list.
        _statement.bindLong(_argIndex, dayCount);
        _argIndex++;
        _statement.bindLong(_argIndex, dogCount);
        _argIndex++;
        _statement.bindLong(_argIndex, scheduleRecurringTypeId);
        _argIndex++;
        if (startDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, startDate);
        }
        _argIndex++;
        if (startTime == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, startTime);
        }
        _argIndex++;
        if (endDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, endDate);
        }
        _argIndex++;
        if (endTime == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, endTime);
        }
        _argIndex++;
        _statement.bindLong(_argIndex, hasPickupAndDropOff);
        _argIndex++;
        _statement.bindLong(_argIndex, includePromoCodes);
        _argIndex++;
        _statement.bindLong(_argIndex, overnightStayRequired);
        _argIndex++;
        _statement.bindLong(_argIndex, fillStrategy);
        // The row mapping is identical to the 13-argument lookup. A column change has to be made
        // in both mapping loops and mirrored in the insert adapter's bind indices, or the read
        // will either throw on a missing column or leave a field unset.
        return RxRoom.createSingle(new Callable<List<EstimatePriceAvailableService>>() {
            @Override
            @Nullable
            public List<EstimatePriceAvailableService> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfWalkTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "walkTypeId");
                    final int _cursorIndexOfDogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dogCount");
                    final int _cursorIndexOfDayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dayCount");
                    final int _cursorIndexOfScheduleRecurringTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleRecurringTypeId");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfHasPickupAndDropOff = CursorUtil.getColumnIndexOrThrow(_cursor, "has_pickup_and_dropoff");
                    final int _cursorIndexOfWalkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "walkerId");
                    final int _cursorIndexOfIncludePromoCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "include_promo_codes");
                    final int _cursorIndexOfOvernightStayRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "overnight_stay_required");
                    final int _cursorIndexOfFillStrategy = CursorUtil.getColumnIndexOrThrow(_cursor, "fill_strategy");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfHasEstimatedPriceRange = CursorUtil.getColumnIndexOrThrow(_cursor, "hasEstimatedPriceRange");
                    final int _cursorIndexOfEstimatedPriceRangeId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedPriceRangeId");
                    final int _cursorIndexOfMinExpectedPriceBeforeDiscountInCents = CursorUtil.getColumnIndexOrThrow(_cursor, "minExpectedPriceBeforeDiscountInCents");
                    final int _cursorIndexOfMaxExpectedPriceBeforeDiscountInCents = CursorUtil.getColumnIndexOrThrow(_cursor, "maxExpectedPriceBeforeDiscountInCents");
                    final int _cursorIndexOfRecurringUpcharge = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringUpcharge");
                    final int _cursorIndexOfLineItems = CursorUtil.getColumnIndexOrThrow(_cursor, "lineItems");
                    final int _cursorIndexOfSuggestedTips = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestedTips");
                    final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
                    final int _cursorIndexOfFee = CursorUtil.getColumnIndexOrThrow(_cursor, "fee");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    final int _cursorIndexOfPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "policy");
                    final List<EstimatePriceAvailableService> _result = new ArrayList<EstimatePriceAvailableService>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CancellationPolicyResponse _tmpCancellationPolicy;
                        // Same all-five-NULL rule for the embedded cancellation policy as in the
                        // other lookup.
                        if (! (_cursor.isNull(_cursorIndexOfCredits) && _cursor.isNull(_cursorIndexOfFee) && _cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfPolicy))) {
                            final Integer _tmpCredits;
                            if (_cursor.isNull(_cursorIndexOfCredits)) {
                                _tmpCredits = null;
                            } else {
                                _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
                            }
                            final Integer _tmpFee;
                            if (_cursor.isNull(_cursorIndexOfFee)) {
                                _tmpFee = null;
                            } else {
                                _tmpFee = _cursor.getInt(_cursorIndexOfFee);
                            }
                            final String _tmpCurrency;
                            if (_cursor.isNull(_cursorIndexOfCurrency)) {
                                _tmpCurrency = null;
                            } else {
                                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                            }
                            final String _tmpSlug;
                            if (_cursor.isNull(_cursorIndexOfSlug)) {
                                _tmpSlug = null;
                            } else {
                                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                            }
                            final String _tmpPolicy;
                            if (_cursor.isNull(_cursorIndexOfPolicy)) {
                                _tmpPolicy = null;
                            } else {
                                _tmpPolicy = _cursor.getString(_cursorIndexOfPolicy);
                            }
                            _tmpCancellationPolicy = new CancellationPolicyResponse(_tmpCredits,_tmpFee,_tmpCurrency,_tmpSlug,_tmpPolicy);
                        }  else  {
                            _tmpCancellationPolicy = null;
                        }
                        final EstimatePriceAvailableService _item = new EstimatePriceAvailableService();
                        if (_cursor.isNull(_cursorIndexOfWalkTypeId)) {
                            _item.walkTypeId = null;
                        } else {
                            _item.walkTypeId = _cursor.getInt(_cursorIndexOfWalkTypeId);
                        }
                        _item.dogCount = _cursor.getInt(_cursorIndexOfDogCount);
                        _item.dayCount = _cursor.getInt(_cursorIndexOfDayCount);
                        _item.scheduleRecurringTypeId = _cursor.getInt(_cursorIndexOfScheduleRecurringTypeId);
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _item.start_date = null;
                        } else {
                            _item.start_date = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _item.start_time = null;
                        } else {
                            _item.start_time = _cursor.getString(_cursorIndexOfStartTime);
                        }
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _item.end_date = null;
                        } else {
                            _item.end_date = _cursor.getString(_cursorIndexOfEndDate);
                        }
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _item.end_time = null;
                        } else {
                            _item.end_time = _cursor.getString(_cursorIndexOfEndTime);
                        }
                        _item.has_pickup_and_dropoff = _cursor.getInt(_cursorIndexOfHasPickupAndDropOff);
                        _item.walkerId = _cursor.getInt(_cursorIndexOfWalkerId);
                        _item.include_promo_codes = _cursor.getInt(_cursorIndexOfIncludePromoCodes);
                        _item.overnight_stay_required = _cursor.getInt(_cursorIndexOfOvernightStayRequired);
                        _item.fill_strategy = _cursor.getInt(_cursorIndexOfFillStrategy);
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _item.uuid = null;
                        } else {
                            _item.uuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _item.description = null;
                        } else {
                            _item.description = _cursor.getString(_cursorIndexOfDescription);
                        }
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _item.price = null;
                        } else {
                            _item.price = _cursor.getString(_cursorIndexOfPrice);
                        }
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfHasEstimatedPriceRange)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfHasEstimatedPriceRange);
                        }
                        final Boolean _tmp_1;
                        if (_tmp == null) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _tmp != 0;
                        }
                        _item.hasEstimatedPriceRange = _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfEstimatedPriceRangeId)) {
                            _item.estimatedPriceRangeId = null;
                        } else {
                            _item.estimatedPriceRangeId = _cursor.getInt(_cursorIndexOfEstimatedPriceRangeId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMinExpectedPriceBeforeDiscountInCents)) {
                            _item.minExpectedPriceBeforeDiscountInCents = null;
                        } else {
                            _item.minExpectedPriceBeforeDiscountInCents = _cursor.getInt(_cursorIndexOfMinExpectedPriceBeforeDiscountInCents);
                        }
                        if (_cursor.isNull(_cursorIndexOfMaxExpectedPriceBeforeDiscountInCents)) {
                            _item.maxExpectedPriceBeforeDiscountInCents = null;
                        } else {
                            _item.maxExpectedPriceBeforeDiscountInCents = _cursor.getInt(_cursorIndexOfMaxExpectedPriceBeforeDiscountInCents);
                        }
                        if (_cursor.isNull(_cursorIndexOfRecurringUpcharge)) {
                            _item.recurringUpcharge = null;
                        } else {
                            _item.recurringUpcharge = _cursor.getString(_cursorIndexOfRecurringUpcharge);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLineItems)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfLineItems);
                        }
                        _item.lineItems = __dBTypeConverter.fromStringToEstimatePriceLineItem(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSuggestedTips)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSuggestedTips);
                        }
                        _item.suggestedTips = __dBTypeConverter.fromStringToSuggestedTipList(_tmp_3);
                        _item.cancellationPolicy = _tmpCancellationPolicy;
                        _result.add(_item);
                    }
                    // Returns a possibly empty list, never null, after the cursor has been closed
                    // by the finally block.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
