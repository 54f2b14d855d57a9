/*
 * File helpers that create JPEG files in the app's external Pictures directory, delete two files
 * by path, resolve a content URI to a file path and read an asset as text. Both image-file
 * creators take their name from createImageFileName, so every name gets the WAG_ prefix and a
 * timestamp with one-second resolution. Failures are logged and turned into null or an empty
 * string instead of being thrown.
 */
package com.lanvaria.wagandroid554504.util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public class FileUtil {

    public static File createImageFile(@NonNull Activity activity) {
        if(activity == null){
            return null;
        }
        File image = null;
        String imageFileName = createImageFileName();
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            // createTempFile inserts random characters between prefix and suffix, so two calls in
            // the same second still get distinct files; the new file is empty.
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            Timber.e(e, "error creating image file %s", imageFileName);
        }
        return image;

    }

    /**
     * Unlike the one-argument form, this name has no random part, so calls within the same second
     * reuse one path and FileOutputStream replaces the earlier file.
     */
    public static File createImageFile(@NonNull Activity activity, @NonNull Bitmap bitmap) {
        if(bitmap == null){
            return null;
        }
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String imageFileName = createImageFileName() + ".jpg";
        File file = new File(storageDir, imageFileName);
        OutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(file);
            // Write the bitmap to the stream as JPEG with quality 75 (0-100)
            int quality = 75;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            return file;
        } catch (IOException e) {
            Timber.e(e, "error creating image file %s", imageFileName);
        }
        return null;

    }

    /**
     * An empty string skips that path; the result of delete is ignored, so a missing file passes
     * without notice.
     */
    public static void cleanupVideoFiles(String one, String two) {
        if (!one.isEmpty()) {
            new File(one).delete();
        }

        if (!two.isEmpty()) {
            new File(two).delete();
        }
    }

    public static String createImageFileName() {
        // The formatter uses the device's default locale and time zone.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return "WAG_" + timeStamp + "_";
    }

    /**
     * When the resolver returns no cursor, no row or no DATA column, the path part of the URI is
     * used instead. Otherwise the value comes from the first row's DATA column.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String filePath;
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            if (cursor.moveToFirst() && idx >= 0) {
                filePath = cursor.getString(idx);
            } else {
                filePath = uri.getPath();
            }
            // Closed on both inner branches, after the value has been read.
            cursor.close();
        }
        return filePath;
    }

    @WorkerThread
    @NonNull
    public static String readFileFromAssets(@NonNull Context context, @NonNull String filename) {
        String jsonString = "";
        try {
            InputStream inputStream = context.getAssets().open(filename);
            // The buffer is sized from available() and filled by a single read call.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            // Bytes are decoded with the platform default charset.
            jsonString = new String(buffer, Charset.defaultCharset());
        } catch (IOException ex) {
            ex.printStackTrace();
            Timber.e(ex, "readFileFromAssets Exception Message : " + ex.getMessage());
            // An IOException yields the empty string, so failure is never signalled by null.
            return "";
        }
        return jsonString;
    }

}
