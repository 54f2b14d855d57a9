/*
 * Stores and reads rows of signup_and_fwe_template_table through Room, mapping each row to and
 * from a SignUpAndFWETemplateResponse object with 45 fields. There are three paths: a write that
 * inserts one object and replaces any row it clashes with, a delete that empties the whole table,
 * and a read that returns every row as a list inside an RxJava Flowable. The constructor builds
 * the two write helpers once, and every call after that reuses them. The 45 column names must stay
 * in the same order in the INSERT text, in the bind positions and in the cursor reads. A column
 * added or renamed in one place must be changed in all three.
 */
package com.galtara.owner.persistence;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BranchWorkDao on one RoomDatabase. Each blocking write opens and closes its own
 * transaction. The read does not block: it hands a query to Room's observable machinery, which
 * runs it again each time the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BranchWorkDao_Impl implements BranchWorkDao {
  // The database that every statement, transaction and cursor in this class runs against. It is
  // held for the lifetime of the DAO.
  private final RoomDatabase __db;

  // Turns one SignUpAndFWETemplateResponse into one INSERT OR REPLACE execution. Room keeps a
  // single compiled statement for it and reuses that statement between calls.
  private final EntityInsertionAdapter<SignUpAndFWETemplateResponse> __insertionAdapterOfSignUpAndFWETemplateResponse;

  // Holds the table-wide DELETE as a reusable statement. Callers must acquire it before executing
  // it and release it afterwards, so concurrent callers do not share one bound statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromSplashAndFWETemplate;

  // Both helpers are tied to the same database and only supply SQL text and binding logic. Room
  // compiles the SQL through createQuery when a statement is first acquired, not here.
  public BranchWorkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSignUpAndFWETemplateResponse = new EntityInsertionAdapter<SignUpAndFWETemplateResponse>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Lists 45 columns with 45 placeholders, and bind fills placeholder N with the Nth column
        // listed here. With OR REPLACE, SQLite deletes any existing row that clashes with the new
        // one on a uniqueness constraint, then writes the new row. So saving an object whose key
        // already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `signup_and_fwe_template_table` (`campaign`,`$ogImageURL`,`applicantEmail`,`applicantName`,`headLineText`,`promoCode`,`walkerId`,`walkerName`,`$twitterSite`,`branchSplashScreen`,`fweButtonCtaTextColor`,`fweHeadlineText`,`customFweFullscreen`,`marketing`,`id`,`signupCtaDeeplink`,`dlwag`,`fweDeclineTextColor`,`$marketingTitle`,`creationSource`,`fweImageUrl`,`$twitterCard`,`$ogType`,`$twitterTitle`,`fweDeclineCopy`,`$ogAppId`,`url`,`fweButtonCta`,`fweButtonColor`,`$customSmsText`,`$oneTimeUse`,`$canonicalUrl`,`$twitterDescription`,`signup_image`,`walkerImageUrl`,`fweHeadlineTextColor`,`splashTitleTextColor`,`utmSource`,`utmMedium`,`utmTerm`,`utmContent`,`gclid`,`adGroup`,`adCreative`,`adid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered from 1, so campaign is 1 and adid is 45. Every nullable field is
      // checked first: a null value becomes an SQL NULL through bindNull rather than being passed
      // to bindString, which would fail on a null value.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final SignUpAndFWETemplateResponse value) {
        if (value.campaign == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.campaign);
        }
        if (value.$ogImageURL == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.$ogImageURL);
        }
        if (value.applicantEmail == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.applicantEmail);
        }
        if (value.applicantName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.applicantName);
        }
        if (value.headLineText == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.headLineText);
        }
        if (value.promoCode == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.promoCode);
        }
        if (value.walkerId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.walkerId);
        }
        if (value.walkerName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.walkerName);
        }
        if (value.$twitterSite == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.$twitterSite);
        }
        if (value.branchSplashScreen == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.branchSplashScreen);
        }
        if (value.fweButtonCtaTextColor == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fweButtonCtaTextColor);
        }
        if (value.fweHeadlineText == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.fweHeadlineText);
        }
        if (value.customFweFullscreen == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.customFweFullscreen);
        }
        // SQLite has no boolean type, so the three-state Boolean marketing is stored as an
        // integer. true becomes 1, false becomes 0 and null becomes NULL. The read path below
        // turns it back.
        final Integer _tmp;
        if (value.marketing == null) {
          _tmp = null;
        } else {
          _tmp = value.marketing ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
        if (value.id == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.id);
        }
        if (value.signupCtaDeeplink == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.signupCtaDeeplink);
        }
        if (value.dlwag == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.dlwag);
        }
        if (value.fweDeclineTextColor == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.fweDeclineTextColor);
        }
        if (value.$marketingTitle == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.$marketingTitle);
        }
        // creationSource is the only non-boolean numeric field. It is bound with bindLong, so an
        // int value such as 3 is widened to the long 3 and stored as an SQLite INTEGER.
        if (value.creationSource == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.creationSource);
        }
        if (value.fweImageUrl == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.fweImageUrl);
        }
        if (value.$twitterCard == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.$twitterCard);
        }
        if (value.$ogType == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.$ogType);
        }
        if (value.$twitterTitle == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.$twitterTitle);
        }
        if (value.fweDeclineCopy == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.fweDeclineCopy);
        }
        if (value.$ogAppId == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.$ogAppId);
        }
        if (value.url == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.url);
        }
        if (value.fweButtonCta == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.fweButtonCta);
        }
        if (value.fweButtonColor == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.fweButtonColor);
        }
        if (value.$customSmsText == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.$customSmsText);
        }
        // $oneTimeUse follows the same three-way mapping as marketing (true to 1, false to 0, null
        // to NULL), at position 31.
        final Integer _tmp_1;
        if (value.$oneTimeUse == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.$oneTimeUse ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_1);
        }
        if (value.$canonicalUrl == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.$canonicalUrl);
        }
        if (value.$twitterDescription == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.$twitterDescription);
        }
        if (value.signup_image == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.signup_image);
        }
        if (value.walkerImageUrl == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.walkerImageUrl);
        }
        if (value.fweHeadlineTextColor == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.fweHeadlineTextColor);
        }
        if (value.splashTitleTextColor == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.splashTitleTextColor);
        }
        if (value.utmSource == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.utmSource);
        }
        if (value.utmMedium == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.utmMedium);
        }
        if (value.utmTerm == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.utmTerm);
        }
        if (value.utmContent == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.utmContent);
        }
        if (value.gclid == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.gclid);
        }
        if (value.adGroup == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.adGroup);
        }
        if (value.adCreative == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.adCreative);
        }
        // adid is the last of the 45 positions. A value bound past 45 would not match any
        // placeholder in the INSERT text.
        if (value.adid == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.adid);
        }
      }
    };
    // Created once and shared. Its compiled DELETE is handed out by acquire and returned by
    // release in deleteAllFromSplashAndFWETemplate.
    this.__preparedStmtOfDeleteAllFromSplashAndFWETemplate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row in the table. Run on an empty
        // table, it succeeds and changes nothing.
        final String _query = "DELETE FROM signup_and_fwe_template_table";
        return _query;
      }
    };
  }

  // Writes one object and returns the row ID that insertAndReturnId reports for the row it
  // inserted. Because of OR REPLACE, an object that clashes with an existing row replaces that row
  // instead of adding a second one.
  @Override
  public long insertAndReplaceOldData(final SignUpAndFWETemplateResponse signUpTemplateResponse) {
    // This is Room's guard against calling a blocking DAO method while a suspending transaction is
    // open. It throws instead of letting the call run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSignUpAndFWETemplateResponse.insertAndReturnId(signUpTemplateResponse);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // this line is skipped, and endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside its own transaction. It returns nothing, so callers cannot learn how
  // many rows were removed.
  @Override
  public void deleteAllFromSplashAndFWETemplate() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE from its holder. The outer try ensures the statement is
    // handed back even if the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromSplashAndFWETemplate.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs the delete. The row count that executeUpdateDelete returns is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Commits only if setTransactionSuccessful was reached, and otherwise rolls back the
        // delete.
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to its holder so the next delete call can reuse it.
      __preparedStmtOfDeleteAllFromSplashAndFWETemplate.release(_stmt);
    }
  }

  // Returns a Flowable that emits the full list of rows when subscribed. It emits again each time
  // Room marks signup_and_fwe_template_table as changed, for example after insertAndReplaceOldData
  // or deleteAllFromSplashAndFWETemplate.
  @Override
  public Flowable<List<SignUpAndFWETemplateResponse>> getSignUpTemplateResponse() {
    final String _sql = "SELECT * from signup_and_fwe_template_table";
    // The query takes no arguments, so 0 bindings are requested from Room's pool of query objects.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not wrapped in a transaction. The table name array is
    // what Room's invalidation tracker watches to decide when to call the Callable again.
    return RxRoom.createFlowable(__db, false, new String[]{"signup_and_fwe_template_table"}, new Callable<List<SignUpAndFWETemplateResponse>>() {
      @Override
      @NonNull
      public List<SignUpAndFWETemplateResponse> call() throws Exception {
        // Runs the SELECT. The false argument asks Room not to copy the cursor into memory first,
        // and the null argument means no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before the loop, so the mapping does not
          // depend on the column order that SELECT * returns. A missing column makes
          // getColumnIndexOrThrow throw instead of reading the wrong data.
          final int _cursorIndexOfCampaign = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign");
          final int _cursorIndexOf$ogImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "$ogImageURL");
          final int _cursorIndexOfApplicantEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantEmail");
          final int _cursorIndexOfApplicantName = CursorUtil.getColumnIndexOrThrow(_cursor, "applicantName");
          final int _cursorIndexOfHeadLineText = CursorUtil.getColumnIndexOrThrow(_cursor, "headLineText");
          final int _cursorIndexOfPromoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "promoCode");
          final int _cursorIndexOfWalkerId = CursorUtil.getColumnIndexOrThrow(_cursor, "walkerId");
          final int _cursorIndexOfWalkerName = CursorUtil.getColumnIndexOrThrow(_cursor, "walkerName");
          final int _cursorIndexOf$twitterSite = CursorUtil.getColumnIndexOrThrow(_cursor, "$twitterSite");
          final int _cursorIndexOfBranchSplashScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "branchSplashScreen");
          final int _cursorIndexOfFweButtonCtaTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fweButtonCtaTextColor");
          final int _cursorIndexOfFweHeadlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "fweHeadlineText");
          final int _cursorIndexOfCustomFweFullscreen = CursorUtil.getColumnIndexOrThrow(_cursor, "customFweFullscreen");
          final int _cursorIndexOfMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "marketing");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSignupCtaDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "signupCtaDeeplink");
          final int _cursorIndexOfDlwag = CursorUtil.getColumnIndexOrThrow(_cursor, "dlwag");
          final int _cursorIndexOfFweDeclineTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fweDeclineTextColor");
          final int _cursorIndexOf$marketingTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "$marketingTitle");
          final int _cursorIndexOfCreationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "creationSource");
          final int _cursorIndexOfFweImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fweImageUrl");
          final int _cursorIndexOf$twitterCard = CursorUtil.getColumnIndexOrThrow(_cursor, "$twitterCard");
          final int _cursorIndexOf$ogType = CursorUtil.getColumnIndexOrThrow(_cursor, "$ogType");
          final int _cursorIndexOf$twitterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "$twitterTitle");
          final int _cursorIndexOfFweDeclineCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "fweDeclineCopy");
          final int _cursorIndexOf$ogAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "$ogAppId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFweButtonCta = CursorUtil.getColumnIndexOrThrow(_cursor, "fweButtonCta");
          final int _cursorIndexOfFweButtonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fweButtonColor");
          final int _cursorIndexOf$customSmsText = CursorUtil.getColumnIndexOrThrow(_cursor, "$customSmsText");
          final int _cursorIndexOf$oneTimeUse = CursorUtil.getColumnIndexOrThrow(_cursor, "$oneTimeUse");
          final int _cursorIndexOf$canonicalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "$canonicalUrl");
          final int _cursorIndexOf$twitterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "$twitterDescription");
          final int _cursorIndexOfSignupImage = CursorUtil.getColumnIndexOrThrow(_cursor, "signup_image");
          final int _cursorIndexOfWalkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "walkerImageUrl");
          final int _cursorIndexOfFweHeadlineTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fweHeadlineTextColor");
          final int _cursorIndexOfSplashTitleTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "splashTitleTextColor");
          final int _cursorIndexOfUtmSource = CursorUtil.getColumnIndexOrThrow(_cursor, "utmSource");
          final int _cursorIndexOfUtmMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "utmMedium");
          final int _cursorIndexOfUtmTerm = CursorUtil.getColumnIndexOrThrow(_cursor, "utmTerm");
          final int _cursorIndexOfUtmContent = CursorUtil.getColumnIndexOrThrow(_cursor, "utmContent");
          final int _cursorIndexOfGclid = CursorUtil.getColumnIndexOrThrow(_cursor, "gclid");
          final int _cursorIndexOfAdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "adGroup");
          final int _cursorIndexOfAdCreative = CursorUtil.getColumnIndexOrThrow(_cursor, "adCreative");
          final int _cursorIndexOfAdid = CursorUtil.getColumnIndexOrThrow(_cursor, "adid");
          // The list is sized to the row count up front. An empty table yields an empty list,
          // never null.
          final List<SignUpAndFWETemplateResponse> _result = new ArrayList<SignUpAndFWETemplateResponse>(_cursor.getCount());
          // Builds one new object per row. Each field is read with the same isNull check, so an
          // SQL NULL stays null rather than becoming an empty string or 0.
          while (_cursor.moveToNext()) {
            final SignUpAndFWETemplateResponse _item;
            _item = new SignUpAndFWETemplateResponse();
            if (_cursor.isNull(_cursorIndexOfCampaign)) {
              _item.campaign = null;
            } else {
              _item.campaign = _cursor.getString(_cursorIndexOfCampaign);
            }
            if (_cursor.isNull(_cursorIndexOf$ogImageURL)) {
              _item.$ogImageURL = null;
            } else {
              _item.$ogImageURL = _cursor.getString(_cursorIndexOf$ogImageURL);
            }
            if (_cursor.isNull(_cursorIndexOfApplicantEmail)) {
              _item.applicantEmail = null;
            } else {
              _item.applicantEmail = _cursor.getString(_cursorIndexOfApplicantEmail);
            }
            if (_cursor.isNull(_cursorIndexOfApplicantName)) {
              _item.applicantName = null;
            } else {
              _item.applicantName = _cursor.getString(_cursorIndexOfApplicantName);
            }
            if (_cursor.isNull(_cursorIndexOfHeadLineText)) {
              _item.headLineText = null;
            } else {
              _item.headLineText = _cursor.getString(_cursorIndexOfHeadLineText);
            }
            if (_cursor.isNull(_cursorIndexOfPromoCode)) {
              _item.promoCode = null;
            } else {
              _item.promoCode = _cursor.getString(_cursorIndexOfPromoCode);
            }
            if (_cursor.isNull(_cursorIndexOfWalkerId)) {
              _item.walkerId = null;
            } else {
              _item.walkerId = _cursor.getString(_cursorIndexOfWalkerId);
            }
            if (_cursor.isNull(_cursorIndexOfWalkerName)) {
              _item.walkerName = null;
            } else {
              _item.walkerName = _cursor.getString(_cursorIndexOfWalkerName);
            }
            if (_cursor.isNull(_cursorIndexOf$twitterSite)) {
              _item.$twitterSite = null;
            } else {
              _item.$twitterSite = _cursor.getString(_cursorIndexOf$twitterSite);
            }
            if (_cursor.isNull(_cursorIndexOfBranchSplashScreen)) {
              _item.branchSplashScreen = null;
            } else {
              _item.branchSplashScreen = _cursor.getString(_cursorIndexOfBranchSplashScreen);
            }
            if (_cursor.isNull(_cursorIndexOfFweButtonCtaTextColor)) {
              _item.fweButtonCtaTextColor = null;
            } else {
              _item.fweButtonCtaTextColor = _cursor.getString(_cursorIndexOfFweButtonCtaTextColor);
            }
            if (_cursor.isNull(_cursorIndexOfFweHeadlineText)) {
              _item.fweHeadlineText = null;
            } else {
              _item.fweHeadlineText = _cursor.getString(_cursorIndexOfFweHeadlineText);
            }
            if (_cursor.isNull(_cursorIndexOfCustomFweFullscreen)) {
              _item.customFweFullscreen = null;
            } else {
              _item.customFweFullscreen = _cursor.getString(_cursorIndexOfCustomFweFullscreen);
            }
            // Reads marketing as an integer first, keeping NULL as null.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfMarketing)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfMarketing);
            }
            final Boolean _tmp_1;
            // Any nonzero integer counts as true, so a stored 1 or 2 both give true, 0 gives false
            // and NULL gives null. This reverses the mapping used in bind.
            if (_tmp == null) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _tmp != 0;
            }
            _item.marketing = _tmp_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfSignupCtaDeeplink)) {
              _item.signupCtaDeeplink = null;
            } else {
              _item.signupCtaDeeplink = _cursor.getString(_cursorIndexOfSignupCtaDeeplink);
            }
            if (_cursor.isNull(_cursorIndexOfDlwag)) {
              _item.dlwag = null;
            } else {
              _item.dlwag = _cursor.getString(_cursorIndexOfDlwag);
            }
            if (_cursor.isNull(_cursorIndexOfFweDeclineTextColor)) {
              _item.fweDeclineTextColor = null;
            } else {
              _item.fweDeclineTextColor = _cursor.getString(_cursorIndexOfFweDeclineTextColor);
            }
            if (_cursor.isNull(_cursorIndexOf$marketingTitle)) {
              _item.$marketingTitle = null;
            } else {
              _item.$marketingTitle = _cursor.getString(_cursorIndexOf$marketingTitle);
            }
            // creationSource is read back with getInt, the counterpart of bindLong in bind. NULL
            // is kept as null.
            if (_cursor.isNull(_cursorIndexOfCreationSource)) {
              _item.creationSource = null;
            } else {
              _item.creationSource = _cursor.getInt(_cursorIndexOfCreationSource);
            }
            if (_cursor.isNull(_cursorIndexOfFweImageUrl)) {
              _item.fweImageUrl = null;
            } else {
              _item.fweImageUrl = _cursor.getString(_cursorIndexOfFweImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOf$twitterCard)) {
              _item.$twitterCard = null;
            } else {
              _item.$twitterCard = _cursor.getString(_cursorIndexOf$twitterCard);
            }
            if (_cursor.isNull(_cursorIndexOf$ogType)) {
              _item.$ogType = null;
            } else {
              _item.$ogType = _cursor.getString(_cursorIndexOf$ogType);
            }
            if (_cursor.isNull(_cursorIndexOf$twitterTitle)) {
              _item.$twitterTitle = null;
            } else {
              _item.$twitterTitle = _cursor.getString(_cursorIndexOf$twitterTitle);
            }
            if (_cursor.isNull(_cursorIndexOfFweDeclineCopy)) {
              _item.fweDeclineCopy = null;
            } else {
              _item.fweDeclineCopy = _cursor.getString(_cursorIndexOfFweDeclineCopy);
            }
            if (_cursor.isNull(_cursorIndexOf$ogAppId)) {
              _item.$ogAppId = null;
            } else {
              _item.$ogAppId = _cursor.getString(_cursorIndexOf$ogAppId);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfFweButtonCta)) {
              _item.fweButtonCta = null;
            } else {
              _item.fweButtonCta = _cursor.getString(_cursorIndexOfFweButtonCta);
            }
            if (_cursor.isNull(_cursorIndexOfFweButtonColor)) {
              _item.fweButtonColor = null;
            } else {
              _item.fweButtonColor = _cursor.getString(_cursorIndexOfFweButtonColor);
            }
            if (_cursor.isNull(_cursorIndexOf$customSmsText)) {
              _item.$customSmsText = null;
            } else {
              _item.$customSmsText = _cursor.getString(_cursorIndexOf$customSmsText);
            }
            // Converts $oneTimeUse back the same way as marketing: NULL gives null, 0 gives false
            // and any other integer gives true.
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOf$oneTimeUse)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOf$oneTimeUse);
            }
            final Boolean _tmp_3;
            if (_tmp_2 == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmp_2 != 0;
            }
            _item.$oneTimeUse = _tmp_3;
            if (_cursor.isNull(_cursorIndexOf$canonicalUrl)) {
              _item.$canonicalUrl = null;
            } else {
              _item.$canonicalUrl = _cursor.getString(_cursorIndexOf$canonicalUrl);
            }
            if (_cursor.isNull(_cursorIndexOf$twitterDescription)) {
              _item.$twitterDescription = null;
            } else {
              _item.$twitterDescription = _cursor.getString(_cursorIndexOf$twitterDescription);
            }
            if (_cursor.isNull(_cursorIndexOfSignupImage)) {
              _item.signup_image = null;
            } else {
              _item.signup_image = _cursor.getString(_cursorIndexOfSignupImage);
            }
            if (_cursor.isNull(_cursorIndexOfWalkerImageUrl)) {
              _item.walkerImageUrl = null;
            } else {
              _item.walkerImageUrl = _cursor.getString(_cursorIndexOfWalkerImageUrl);
            }
            if (_cursor.isNull(_cursorIndexOfFweHeadlineTextColor)) {
              _item.fweHeadlineTextColor = null;
            } else {
              _item.fweHeadlineTextColor = _cursor.getString(_cursorIndexOfFweHeadlineTextColor);
            }
            if (_cursor.isNull(_cursorIndexOfSplashTitleTextColor)) {
              _item.splashTitleTextColor = null;
            } else {
              _item.splashTitleTextColor = _cursor.getString(_cursorIndexOfSplashTitleTextColor);
            }
            if (_cursor.isNull(_cursorIndexOfUtmSource)) {
              _item.utmSource = null;
            } else {
              _item.utmSource = _cursor.getString(_cursorIndexOfUtmSource);
            }
            if (_cursor.isNull(_cursorIndexOfUtmMedium)) {
              _item.utmMedium = null;
            } else {
              _item.utmMedium = _cursor.getString(_cursorIndexOfUtmMedium);
            }
            if (_cursor.isNull(_cursorIndexOfUtmTerm)) {
              _item.utmTerm = null;
            } else {
              _item.utmTerm = _cursor.getString(_cursorIndexOfUtmTerm);
            }
            if (_cursor.isNull(_cursorIndexOfUtmContent)) {
              _item.utmContent = null;
            } else {
              _item.utmContent = _cursor.getString(_cursorIndexOfUtmContent);
            }
            if (_cursor.isNull(_cursorIndexOfGclid)) {
              _item.gclid = null;
            } else {
              _item.gclid = _cursor.getString(_cursorIndexOfGclid);
            }
            if (_cursor.isNull(_cursorIndexOfAdGroup)) {
              _item.adGroup = null;
            } else {
              _item.adGroup = _cursor.getString(_cursorIndexOfAdGroup);
            }
            if (_cursor.isNull(_cursorIndexOfAdCreative)) {
              _item.adCreative = null;
            } else {
              _item.adCreative = _cursor.getString(_cursorIndexOfAdCreative);
            }
            if (_cursor.isNull(_cursorIndexOfAdid)) {
              _item.adid = null;
            } else {
              _item.adid = _cursor.getString(_cursorIndexOfAdid);
            }
            // Rows are added in the order the cursor returns them. The SELECT has no ORDER BY, so
            // that order is whatever SQLite chooses.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether the mapping finishes or throws, for example when a column
          // index lookup fails.
          _cursor.close();
        }
      }

      // The pooled query object is needed for as long as the Flowable may run the Callable again.
      // So it is handed back to Room's pool only when the Callable itself is finalized, not after
      // each emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Room asks for the type converters this DAO depends on. The list is empty because the two
  // Boolean fields are converted to and from integers inline in bind and in the cursor loop.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
