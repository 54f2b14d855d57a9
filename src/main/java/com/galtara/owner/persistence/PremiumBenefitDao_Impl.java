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
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabaseKt;
import com.lanvaria.wagandroid554504.model.PremiumBenefit;

/**
 * Room data access for premium_benefits_table. Writes run through Room's coroutine support inside
 * a transaction; reads are a Flow that queries again whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PremiumBenefitDao_Impl implements PremiumBenefitDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PremiumBenefit> __insertionAdapterOfPremiumBenefit;

  private final EntityDeletionOrUpdateAdapter<PremiumBenefit> __updateAdapterOfPremiumBenefit;

  public PremiumBenefitDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPremiumBenefit = new EntityInsertionAdapter<PremiumBenefit>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE means a row that conflicts with an existing key or unique column is skipped
        // without an error, and the stored row stays as it was.
        return "INSERT OR IGNORE INTO `premium_benefits_table` (`uuid`,`priority`,`title`,`subtitle`,`description`,`imageUrl`,`benefitTitle`,`benefitValue`,`benefitType`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PremiumBenefit value) {
        // Null strings are stored as SQL NULL. The placeholder indexes here must follow the column
        // order in createQuery.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getPriority());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        if (value.getBenefitTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBenefitTitle());
        }
        if (value.getBenefitValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBenefitValue());
        }
        if (value.getBenefitType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBenefitType());
        }
      }
    };
    this.__updateAdapterOfPremiumBenefit = new EntityDeletionOrUpdateAdapter<PremiumBenefit>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT means a conflict undoes this statement and raises an error. uuid is both set
        // and matched from the same value, so this statement never changes a row's uuid.
        return "UPDATE OR ABORT `premium_benefits_table` SET `uuid` = ?,`priority` = ?,`title` = ?,`subtitle` = ?,`description` = ?,`imageUrl` = ?,`benefitTitle` = ?,`benefitValue` = ?,`benefitType` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final PremiumBenefit value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindLong(2, value.getPriority());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageUrl());
        }
        if (value.getBenefitTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBenefitTitle());
        }
        if (value.getBenefitValue() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBenefitValue());
        }
        if (value.getBenefitType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBenefitType());
        }
        // The tenth placeholder is the WHERE key. It repeats the uuid bound at index 1.
        stmt.bindString(10, value.getUuid());
      }
    };
  }

  @Override
  public Object insertPremiumBenefit(final PremiumBenefit premiumBenefit, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPremiumBenefit.insert(premiumBenefit);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<PremiumBenefit> premiumBenefits, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPremiumBenefit.insertAndReturnIdsList(premiumBenefits);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final PremiumBenefit premiumBenefit, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPremiumBenefit.handle(premiumBenefit);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrUpdate(final List<PremiumBenefit> premiumBenefits, final Continuation<? super Unit> $completion) {
    // Runs the interface's default insertOrUpdate inside one suspending transaction, so the
    // separate DAO calls it makes commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PremiumBenefitDao.DefaultImpls.insertOrUpdate(PremiumBenefitDao_Impl.this, premiumBenefits, __cont), $completion);
  }

  @Override
  public Object deleteAllButIds(final List<String> uuids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM premium_benefits_table WHERE uuid NOT IN (");
        final int _inputSize = uuids.size();
        // Adds one placeholder per item. For example, three uuids give "NOT IN (?,?,?)", bound in
        // list order from index 1.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : uuids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<PremiumBenefit>> getAllPremiumBenefitsFlow() {
    final String _sql = "SELECT * FROM premium_benefits_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"premium_benefits_table"}, new Callable<List<PremiumBenefit>>() {
      @Override
      @Nullable
      public List<PremiumBenefit> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfBenefitTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitTitle");
          final int _cursorIndexOfBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitValue");
          final int _cursorIndexOfBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitType");
          // Sized to the row count so the list does not have to grow while it fills.
          final List<PremiumBenefit> _result = new ArrayList<PremiumBenefit>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PremiumBenefit _item;
            final String _tmpUuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
            final int _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle = _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            final String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpBenefitTitle = _cursor.isNull(_cursorIndexOfBenefitTitle) ? null : _cursor.getString(_cursorIndexOfBenefitTitle);
            final String _tmpBenefitValue = _cursor.isNull(_cursorIndexOfBenefitValue) ? null : _cursor.getString(_cursorIndexOfBenefitValue);
            final String _tmpBenefitType = _cursor.isNull(_cursorIndexOfBenefitType) ? null : _cursor.getString(_cursorIndexOfBenefitType);
            _item = new PremiumBenefit(_tmpUuid,_tmpPriority,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpImageUrl,_tmpBenefitTitle,_tmpBenefitValue,_tmpBenefitType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is reused on every re-run, so it goes back to Room's pool only when this
        // callable is finalized.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
