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
import com.galtara.owner.api.response.services.Pet;

/**
 * Implements PetDao over pets_table, with suspend functions for writes and Flows for reads that
 * re-emit when the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PetDao_Impl implements PetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Pet> __insertionAdapterOfPet;

  private final SharedSQLiteStatement __preparedStmtOfClearAllPets;

  private final SharedSQLiteStatement __preparedStmtOfClearPet;

  public PetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPet = new EntityInsertionAdapter<Pet>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a uniqueness conflict the stored row is deleted and this one written in its place, so
        // inserting a pet again updates it. The 15 placeholders map to bind indices 1 to 15 in
        // this column order, so the list, the placeholders and bind must change together.
        return "INSERT OR REPLACE INTO `pets_table` (`id`,`uuid`,`name`,`imageUrl`,`breed`,`petType`,`birthday`,`petGender`,`petSterile`,`petSize`,`notes`,`gender`,`sterile`,`size`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Pet value) {
        // Each null field is bound as SQL NULL, so null never becomes 0 or an empty string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getBreed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBreed());
        }
        if (value.getPetType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPetType());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBirthday());
        }
        if (value.getPetGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPetGender());
        }
        if (value.getPetSterile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPetSterile());
        }
        if (value.getPetSize() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPetSize());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }
        if (value.getGender() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGender());
        }
        if (value.getSterile() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSterile());
        }
        if (value.getSize() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSize());
        }
        if (value.getType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getType());
        }
      }
    };
    this.__preparedStmtOfClearAllPets = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pets_table";
        return _query;
      }
    };
    this.__preparedStmtOfClearPet = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pets_table where id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<Pet> pets, final Continuation<? super Unit> $completion) {
    // Suspends until the Callable finishes on a background dispatcher. true sends it to the
    // transaction dispatcher, because it writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // All pets are written in one transaction. If any row fails, endTransaction runs without
        // setTransactionSuccessful, and every row of this call is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPet.insert(pets);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllPets(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is released in the outer finally, so it is handed back for reuse
        // even if beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllPets.acquire();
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
          __preparedStmtOfClearAllPets.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearPet(final int petId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The id is bound before the transaction begins. An id with no matching row deletes
        // nothing and raises no error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPet.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, petId);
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
          __preparedStmtOfClearPet.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Pet>> getAllPets() {
    final String _sql = "SELECT * FROM pets_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits a list when collected, and again after every write to pets_table through this
    // database, including insert, clearPet and clearAllPets.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"pets_table"}, new Callable<List<Pet>>() {
      @Override
      @Nullable
      public List<Pet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, and a missing one throws. The order of columns in
          // SELECT * does not matter, but renaming a column does.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "breed");
          final int _cursorIndexOfPetType = CursorUtil.getColumnIndexOrThrow(_cursor, "petType");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfPetGender = CursorUtil.getColumnIndexOrThrow(_cursor, "petGender");
          final int _cursorIndexOfPetSterile = CursorUtil.getColumnIndexOrThrow(_cursor, "petSterile");
          final int _cursorIndexOfPetSize = CursorUtil.getColumnIndexOrThrow(_cursor, "petSize");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSterile = CursorUtil.getColumnIndexOrThrow(_cursor, "sterile");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is sized from the row count. An empty table gives an empty list, never null.
          final List<Pet> _result = new ArrayList<Pet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Pet _item;
            // isNull is checked first, so a NULL column yields null and not 0 or an empty string.
            final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
            final String _tmpUuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpBreed = _cursor.isNull(_cursorIndexOfBreed) ? null : _cursor.getString(_cursorIndexOfBreed);
            final String _tmpPetType = _cursor.isNull(_cursorIndexOfPetType) ? null : _cursor.getString(_cursorIndexOfPetType);
            final String _tmpBirthday = _cursor.isNull(_cursorIndexOfBirthday) ? null : _cursor.getString(_cursorIndexOfBirthday);
            final String _tmpPetGender = _cursor.isNull(_cursorIndexOfPetGender) ? null : _cursor.getString(_cursorIndexOfPetGender);
            final String _tmpPetSterile = _cursor.isNull(_cursorIndexOfPetSterile) ? null : _cursor.getString(_cursorIndexOfPetSterile);
            final String _tmpPetSize = _cursor.isNull(_cursorIndexOfPetSize) ? null : _cursor.getString(_cursorIndexOfPetSize);
            final String _tmpNotes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
            final String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
            final String _tmpSterile = _cursor.isNull(_cursorIndexOfSterile) ? null : _cursor.getString(_cursorIndexOfSterile);
            final String _tmpSize = _cursor.isNull(_cursorIndexOfSize) ? null : _cursor.getString(_cursorIndexOfSize);
            final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
            // The argument order must match the Pet constructor exactly. Every argument after id
            // is a String, so a swap would still compile and silently mix up fields.
            _item = new Pet(_tmpId,_tmpUuid,_tmpName,_tmpImageUrl,_tmpBreed,_tmpPetType,_tmpBirthday,_tmpPetGender,_tmpPetSterile,_tmpPetSize,_tmpNotes,_tmpGender,_tmpSterile,_tmpSize,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this Callable is finalized. The flow re-runs
      // call() on every change to pets_table and needs the bound statement for as long as it is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Pet>> getSpecificPets(final List<Integer> petIds) {
    // The IN list is built on each call with one "?" per id, so the SQL text depends on the list
    // size. An empty list yields "IN ()", which SQLite accepts and which matches no rows.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM pets_table WHERE id IN (");
    final int _inputSize = petIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Each id takes one host parameter, so the list size is bounded by SQLite's limit on
    // parameters per statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Ids are bound when the flow is created, not when it is collected, so later changes to petIds
    // do not affect this query. A null id binds NULL, and "id IN (NULL)" never matches, so it adds
    // no row.
    for (Integer _item : petIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"pets_table"}, new Callable<List<Pet>>() {
      @Override
      @Nullable
      public List<Pet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfBreed = CursorUtil.getColumnIndexOrThrow(_cursor, "breed");
          final int _cursorIndexOfPetType = CursorUtil.getColumnIndexOrThrow(_cursor, "petType");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfPetGender = CursorUtil.getColumnIndexOrThrow(_cursor, "petGender");
          final int _cursorIndexOfPetSterile = CursorUtil.getColumnIndexOrThrow(_cursor, "petSterile");
          final int _cursorIndexOfPetSize = CursorUtil.getColumnIndexOrThrow(_cursor, "petSize");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfSterile = CursorUtil.getColumnIndexOrThrow(_cursor, "sterile");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<Pet> _result = new ArrayList<Pet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Pet _item;
            final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
            final String _tmpUuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpBreed = _cursor.isNull(_cursorIndexOfBreed) ? null : _cursor.getString(_cursorIndexOfBreed);
            final String _tmpPetType = _cursor.isNull(_cursorIndexOfPetType) ? null : _cursor.getString(_cursorIndexOfPetType);
            final String _tmpBirthday = _cursor.isNull(_cursorIndexOfBirthday) ? null : _cursor.getString(_cursorIndexOfBirthday);
            final String _tmpPetGender = _cursor.isNull(_cursorIndexOfPetGender) ? null : _cursor.getString(_cursorIndexOfPetGender);
            final String _tmpPetSterile = _cursor.isNull(_cursorIndexOfPetSterile) ? null : _cursor.getString(_cursorIndexOfPetSterile);
            final String _tmpPetSize = _cursor.isNull(_cursorIndexOfPetSize) ? null : _cursor.getString(_cursorIndexOfPetSize);
            final String _tmpNotes = _cursor.isNull(_cursorIndexOfNotes) ? null : _cursor.getString(_cursorIndexOfNotes);
            final String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
            final String _tmpSterile = _cursor.isNull(_cursorIndexOfSterile) ? null : _cursor.getString(_cursorIndexOfSterile);
            final String _tmpSize = _cursor.isNull(_cursorIndexOfSize) ? null : _cursor.getString(_cursorIndexOfSize);
            final String _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
            _item = new Pet(_tmpId,_tmpUuid,_tmpName,_tmpImageUrl,_tmpBreed,_tmpPetType,_tmpBirthday,_tmpPetGender,_tmpPetSterile,_tmpPetSize,_tmpNotes,_tmpGender,_tmpSterile,_tmpSize,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every Pet field binds directly as INTEGER or TEXT.
    return Collections.emptyList();
  }
}
