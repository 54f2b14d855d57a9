/*
 * Recovers an owner id and token from a SQLite local-storage database file under the data
 * directory. The lookup opens the file read-only and lists its tables. It reads every key/value
 * row and decodes each value as UTF-8, keeping every other character. The result is parsed as
 * JSON, and the search stops at the first value whose "auth" object carries both "owner_id" and
 * "token". When a pair is found, the file is deleted, so a second call returns null. All failures
 * are logged and end in a null result.
 */
package com.lanvaria.wagandroid554504.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@Instrumented
public class UpgradeFromIonicUtil {

    public static final String IONIC_DB_FILE_LOCATION = "/data/com.lanvaria.wagandroid554504/app_xwalkcore/Default/Local Storage/file__0.localstorage";

    @Nullable
    public static Pair<String, String> getIdAndToken() {
        File localStorageFile = new File(Environment.getDataDirectory(), IONIC_DB_FILE_LOCATION);
        Timber.d("localStorageFile exists? : %b", localStorageFile.exists());
        if (localStorageFile.exists()) {
            Pair<String, String> idAndToken = readIdAndTokenFromSqliteFile(localStorageFile.getAbsolutePath());
            if (idAndToken != null) {
                // id and token found, the old storage file is no longer needed
                localStorageFile.delete();
                return idAndToken;
            }
        }
        return null;
    }

    @Nullable
    private static Pair<String, String> readIdAndTokenFromSqliteFile(String dbFilePath) {
        Timber.d("Attempting to get id and token from db file");
        SQLiteDatabase db = null;
        try {
            db = SQLiteDatabase.openDatabase(
                    dbFilePath,
                    null,
                    SQLiteDatabase.OPEN_READONLY
            );
            if (db != null) {
                // The table names are collected first, then each table is queried separately with
                // a key and value column assumed.
                Cursor c = SQLiteInstrumentation.rawQuery(db, "SELECT name FROM sqlite_master WHERE type='table'", null);
                List<String> tableNamePlainList = new ArrayList<>();
                if (c != null && c.moveToFirst()) {
                    while ( !c.isAfterLast() ) {
                        tableNamePlainList.add(c.getString(c.getColumnIndex("name")));
                        c.moveToNext();
                    }
                }
                c.close();
                for(String tableName : tableNamePlainList) {
                    Timber.d("Looking into table %s", tableName);
                    Timber.d("lets try getting keys and values");
                    // A table without key and value columns makes this query throw, which drops to
                    // the outer catch and ends the whole search with null.
                    String query = "SELECT key, value FROM " + tableName;
                    c = SQLiteInstrumentation.rawQuery(db, query, null);
                    if (c.moveToFirst()) {
                        do {
                            String key = c.getString(0);
                            byte[] valueBytes = c.getBlob(1);
                            try {
                                String value = new String(valueBytes, "UTF-8");
                                // Keeps only the characters at even indices of the decoded text
                                // before parsing it as JSON.
                                value = everyOtherChar(value);
                                Timber.d("key: %s", key);
                                Pair<String, String> idAndToken = tryGettingIdAndTokenFromStringAsJson(value);
                                if (idAndToken != null) {
                                    Timber.d("id: %s", idAndToken.first);
                                    // Returns from inside the loop, but the finally block still
                                    // closes the database.
                                    return idAndToken;
                                }
                            } catch (UnsupportedEncodingException e) {
                                Timber.e(e, "Error reading from table");
                            }
                        } while (c.moveToNext());
                    }
                    c.close();
                }
            }
        } catch (Exception ex) {
            Timber.e(ex, "db error");
        } finally {
            if (db != null) {
                db.close();
            }
        }
        Timber.d("db null? %b", db == null);
        return null;
    }

    private static Pair<String, String> tryGettingIdAndTokenFromStringAsJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        try {
            JsonParser parser = new JsonParser();
            JsonObject obj = parser.parse(jsonString).getAsJsonObject();
            // Only values whose top level is a JSON object with an "auth" object qualify. Anything
            // else is either skipped here or throws inside the try and is logged.
            if (obj.has("auth")) {
                obj = obj.getAsJsonObject("auth");

                String id = null;
                String token = null;

                if (obj.has("owner_id")) {
                    id = obj.get("owner_id").getAsString();
                }
                if (obj.has("token")) {
                    token = obj.get("token").getAsString();
                }

                // A value holding only one of the two fields is ignored, and the scan moves on to
                // the next row.
                if (id != null && token != null) {
                    return new Pair<>(id, token);
                }
            }
        } catch (Exception e) {
            Timber.e(e, "error getting id and token from string as json");
        }

        return null;
    }

    private static String everyOtherChar(String s) {
        char[] array = s.toCharArray();
        if (array != null && array.length > 0) {
            // The output has half the input length, rounded down, and keeps the characters at
            // indices 0, 2, 4 and so on. For example, "a?b?" gives "ab". An odd-length input such
            // as "abc" gives "a", because the last character is dropped. An empty string returns
            // null, which the JSON step treats as empty.
            char[] newArray = new char[array.length / 2];
            int foriters = 0;
            for (int x = 0; x < newArray.length; x++) {
                if (foriters < array.length) {
                    newArray[x] = array[foriters];
                }
                foriters += 2;
            }
            return String.valueOf(newArray);
        }
        return null;
    }
}
