/*
 * Persists and reads the front-end feature-flag record in one SQLite table through the Room
 * library. The record has a nullable application id and twelve boolean flags, stored as 0/1
 * integers. Two insertion adapters share one binding layout and differ only in the conflict
 * clause. insert keeps an existing conflicting row, while insertAndReplaceOldData overwrites it,
 * and each runs inside its own transaction. getFeatureFlags returns a Flowable that queries the
 * whole table and re-emits whenever Room marks that table changed. Each row is mapped back by
 * column name, so column order in the table does not matter for reads.
 */
package com.galtara.owner.persistence.featureFlag;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FrontEndFeatureFlagsDao_Impl implements FrontEndFeatureFlagsDao {

    // Shared by both adapters, both insert methods and the query callable; the callable reaches it
    // through getDatabase.
    private final RoomDatabase db;

    // Conflict policy IGNORE: used only by insert.
    private final EntityInsertionAdapter<FrontEndFeatureFlagsResponse> __insertionAdapterOfFrontEndFeatureFlagsResponse;

    // Conflict policy REPLACE: used only by insertAndReplaceOldData.
    private final EntityInsertionAdapter<FrontEndFeatureFlagsResponse> __insertionAdapterOfFrontEndFeatureFlagsResponse_1;

    public FrontEndFeatureFlagsDao_Impl(@NonNull final RoomDatabase db) {
        this.db = db;
        this.__insertionAdapterOfFrontEndFeatureFlagsResponse = new EntityInsertionAdapter<FrontEndFeatureFlagsResponse>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // With OR IGNORE, SQLite silently skips a row that would break a uniqueness
                // constraint, so the stored row is left as it was and no exception is raised.
                return "INSERT OR IGNORE INTO `front_end_feature_flags_table` (`application_id`,`sitting_boarding`,`twenty_minute_walk`,`edit_walks`,`rebooking`,`referred_by`,`deep_links`,`smart_modules`,`feature_flag_ui`,`second_walk_half_off`,`current_walk_videos`,`lockbox_photo_upload`,`braze_content_cards`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                                @NonNull final FrontEndFeatureFlagsResponse value) {
                // The application id is the only nullable column, so it needs an explicit
                // bindNull; every other column is always bound.
                if (value.getApplicationId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getApplicationId());
                }
                final int _tmp;
                // Booleans are stored as integers, for example a true sitting-boarding flag binds
                // 1 and false binds 0. The thirteen parameter indexes must stay in the same order
                // as the column list in createQuery.
                _tmp = value.getSittingBoarding() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getTwentyMinuteWalk() ? 1 : 0;
                stmt.bindLong(3, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getEditWalks() ? 1 : 0;
                stmt.bindLong(4, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.getRebooking() ? 1 : 0;
                stmt.bindLong(5, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.getReferredBy() ? 1 : 0;
                stmt.bindLong(6, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.getDeepLinks() ? 1 : 0;
                stmt.bindLong(7, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.getSmartModules() ? 1 : 0;
                stmt.bindLong(8, _tmp_6);
                final int _tmp_7;
                _tmp_7 = value.getFeatureFlagUi() ? 1 : 0;
                stmt.bindLong(9, _tmp_7);
                final int _tmp_8;
                _tmp_8 = value.getSecondWalkHalfOff() ? 1 : 0;
                stmt.bindLong(10, _tmp_8);
                final int _tmp_9;
                _tmp_9 = value.getCurrentWalkVideos() ? 1 : 0;
                stmt.bindLong(11, _tmp_9);
                final int _tmp_10;
                _tmp_10 = value.getLockBoxPhotoUpload() ? 1 : 0;
                stmt.bindLong(12, _tmp_10);
                final int _tmp_11;
                _tmp_11 = value.getBrazeContentCards() ? 1 : 0;
                stmt.bindLong(13, _tmp_11);
            }
        };
        this.__insertionAdapterOfFrontEndFeatureFlagsResponse_1 = new EntityInsertionAdapter<FrontEndFeatureFlagsResponse>(db) {
            @Override
            @NonNull
            public String createQuery() {
                // Same columns and parameter order as the IGNORE adapter. With OR REPLACE, a
                // conflicting existing row is deleted and the new one inserted in its place.
                return "INSERT OR REPLACE INTO `front_end_feature_flags_table` (`application_id`,`sitting_boarding`,`twenty_minute_walk`,`edit_walks`,`rebooking`,`referred_by`,`deep_links`,`smart_modules`,`feature_flag_ui`,`second_walk_half_off`,`current_walk_videos`,`lockbox_photo_upload`,`braze_content_cards`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                                @NonNull final FrontEndFeatureFlagsResponse value) {
                // The binding body duplicates the IGNORE adapter, so any column change must be
                // made in both adapters and in the query mapping below.
                if (value.getApplicationId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getApplicationId());
                }
                final int _tmp;
                _tmp = value.getSittingBoarding() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getTwentyMinuteWalk() ? 1 : 0;
                stmt.bindLong(3, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getEditWalks() ? 1 : 0;
                stmt.bindLong(4, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.getRebooking() ? 1 : 0;
                stmt.bindLong(5, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.getReferredBy() ? 1 : 0;
                stmt.bindLong(6, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.getDeepLinks() ? 1 : 0;
                stmt.bindLong(7, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.getSmartModules() ? 1 : 0;
                stmt.bindLong(8, _tmp_6);
                final int _tmp_7;
                _tmp_7 = value.getFeatureFlagUi() ? 1 : 0;
                stmt.bindLong(9, _tmp_7);
                final int _tmp_8;
                _tmp_8 = value.getSecondWalkHalfOff() ? 1 : 0;
                stmt.bindLong(10, _tmp_8);
                final int _tmp_9;
                _tmp_9 = value.getCurrentWalkVideos() ? 1 : 0;
                stmt.bindLong(11, _tmp_9);
                final int _tmp_10;
                _tmp_10 = value.getLockBoxPhotoUpload() ? 1 : 0;
                stmt.bindLong(12, _tmp_10);
                final int _tmp_11;
                _tmp_11 = value.getBrazeContentCards() ? 1 : 0;
                stmt.bindLong(13, _tmp_11);
            }
        };
    }

    @Override
    public void insert(final FrontEndFeatureFlagsResponse frontEndFeatureFlagsResponse) {
        // Fails fast if called inside a suspending (coroutine) transaction, where this blocking
        // call could deadlock.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.__insertionAdapterOfFrontEndFeatureFlagsResponse.insert(frontEndFeatureFlagsResponse);
            // Marking success before endTransaction is what commits; if insert throws, this line
            // is skipped and endTransaction rolls the write back.
            this.db.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike, so the transaction opened above is always closed.
            this.db.endTransaction();
        }
    }

    @Override
    public void insertAndReplaceOldData(final FrontEndFeatureFlagsResponse frontEndFeatureFlagsResponse) {
        // Same transaction sequence as insert, differing only in which adapter writes the row.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.__insertionAdapterOfFrontEndFeatureFlagsResponse_1.insert(frontEndFeatureFlagsResponse);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public Flowable<List<FrontEndFeatureFlagsResponse>> getFeatureFlags() {
        final String _sql = "SELECT * from front_end_feature_flags_table";
        // Acquired with zero bound arguments because the SQL has no placeholders; the statement is
        // held until the callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells Room which table to watch. Each committed write through either
        // insert method triggers a fresh run of call and a new emission. The false argument means
        // the query is not wrapped in its own transaction.
        return RxRoom.createFlowable(db, false, new String[] {"front_end_feature_flags_table"}, new Callable<List<FrontEndFeatureFlagsResponse>>() {
            @Override
            @NonNull
            public List<FrontEndFeatureFlagsResponse> call() throws Exception {

                // Runs on each emission rather than once, so every subscriber sees current data;
                // the false and null arguments skip cursor copying and cancellation.
                final Cursor _cursor = DBUtil.query(FrontEndFeatureFlagsDao_Impl.getDatabase(FrontEndFeatureFlagsDao_Impl.this), _statement, false, null);
                try {
                    // Columns are looked up by name and throw if one is absent, so renaming a
                    // column here without renaming it in the table fails at read time, not
                    // silently.
                    final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
                    final int _cursorIndexOfSittingBoarding = CursorUtil.getColumnIndexOrThrow(_cursor, "sitting_boarding");
                    final int _cursorIndexOfTwentyMinuteWalk = CursorUtil.getColumnIndexOrThrow(_cursor, "twenty_minute_walk");
                    final int _cursorIndexOfEditWalks = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_walks");
                    final int _cursorIndexOfRebooking = CursorUtil.getColumnIndexOrThrow(_cursor, "rebooking");
                    final int _cursorIndexOfReferredBy = CursorUtil.getColumnIndexOrThrow(_cursor, "referred_by");
                    final int _cursorIndexOfDeepLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "deep_links");
                    final int _cursorIndexOfSmartModules = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_modules");
                    final int _cursorIndexOfFeatureFlagUi = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_flag_ui");
                    final int _cursorIndexOfSecondWalkHalfOff = CursorUtil.getColumnIndexOrThrow(_cursor, "second_walk_half_off");
                    final int _cursorIndexOfCurrentWalkVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "current_walk_videos");
                    final int _cursorIndexOfLockBoxPhotoUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "lockbox_photo_upload");
                    final int _cursorIndexOfBrazeContentCards = CursorUtil.getColumnIndexOrThrow(_cursor, "braze_content_cards");
                    // Sized from the row count, so an empty table yields an empty list rather than
                    // null.
                    final List<FrontEndFeatureFlagsResponse> _result = new ArrayList<FrontEndFeatureFlagsResponse>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FrontEndFeatureFlagsResponse _item;
                        final String _tmpApplicationId;
                        // Mirrors the bindNull on insert: a null application id round-trips as
                        // null instead of an empty string.
                        if (_cursor.isNull(_cursorIndexOfApplicationId)) {
                            _tmpApplicationId = null;
                        } else {
                            _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
                        }
                        final boolean _tmpSittingBoarding;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSittingBoarding);
                        // Any nonzero value reads as true, so the 1 written on insert becomes true
                        // again. A stored 2 would also read true.
                        _tmpSittingBoarding = _tmp != 0;
                        final boolean _tmpTwentyMinuteWalk;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfTwentyMinuteWalk);
                        _tmpTwentyMinuteWalk = _tmp_1 != 0;
                        final boolean _tmpEditWalks;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfEditWalks);
                        _tmpEditWalks = _tmp_2 != 0;
                        final boolean _tmpRebooking;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfRebooking);
                        _tmpRebooking = _tmp_3 != 0;
                        final boolean _tmpReferredBy;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfReferredBy);
                        _tmpReferredBy = _tmp_4 != 0;
                        final boolean _tmpDeepLinks;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfDeepLinks);
                        _tmpDeepLinks = _tmp_5 != 0;
                        final boolean _tmpSmartModules;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfSmartModules);
                        _tmpSmartModules = _tmp_6 != 0;
                        final boolean _tmpFeatureFlagUi;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfFeatureFlagUi);
                        _tmpFeatureFlagUi = _tmp_7 != 0;
                        final boolean _tmpSecondWalkHalfOff;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfSecondWalkHalfOff);
                        _tmpSecondWalkHalfOff = _tmp_8 != 0;
                        final boolean _tmpCurrentWalkVideos;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfCurrentWalkVideos);
                        _tmpCurrentWalkVideos = _tmp_9 != 0;
                        final boolean _tmpLockBoxPhotoUpload;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfLockBoxPhotoUpload);
                        _tmpLockBoxPhotoUpload = _tmp_10 != 0;
                        final boolean _tmpBrazeContentCards;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfBrazeContentCards);
                        _tmpBrazeContentCards = _tmp_11 != 0;
                        // Arguments follow the constructor's parameter order, which matches the
                        // column order used in the insert queries.
                        _item = new FrontEndFeatureFlagsResponse(_tmpApplicationId,_tmpSittingBoarding,_tmpTwentyMinuteWalk,_tmpEditWalks,_tmpRebooking,_tmpReferredBy,_tmpDeepLinks,_tmpSmartModules,_tmpFeatureFlagUi,_tmpSecondWalkHalfOff,_tmpCurrentWalkVideos,_tmpLockBoxPhotoUpload,_tmpBrazeContentCards);
                        _result.add(_item);
                    }
                    // One element per row; the table is not constrained here to a single row, so
                    // callers receive all rows.
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even when a column lookup
                    // throws.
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

    // Lets the anonymous callable reach the private db field of the enclosing instance.
    public static RoomDatabase getDatabase(FrontEndFeatureFlagsDao_Impl object) {
        return object.db;
    }
}
