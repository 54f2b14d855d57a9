package com.lanvaria.wagandroid554504.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/** Bitmap helpers for photos taken in the app and for map markers drawn from views. */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** Turns the bitmap upright according to the EXIF orientation of the photo file at path. */
    public static Bitmap rotateBitmapWithFullPath(Bitmap bitmap, String path) {
        int degrees;
        try {
            // A missing tag reads as normal; mirrored orientations fall to default and come back
            // unrotated.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
                case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
                default: return bitmap;
            }
        } catch (IOException e) {
            // An unreadable file gives back the input bitmap unchanged.
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // This returns a new bitmap and leaves the input untouched; for 90 and 270 degrees, width
        // and height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the bitmap to path as JPEG at the given quality (0 to 100). */
    public static void writeBitmapWithCompression(String path, Bitmap bitmap, int quality) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            // A failed write is only logged, and the caller is not told.
            timber.log.Timber.e(e);
        }
    }

    /** Draws a view that isn't on screen into a bitmap of its measured size. */
    public static Bitmap fromView(View view) {
        // UNSPECIFIED lets the view take whatever size it asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // At least 1 pixel, because createBitmap rejects a width or height of 0.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
