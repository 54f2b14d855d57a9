/*
 * Downscales and reshapes bitmaps. An instance only stores a target width and height; the work is
 * done by static methods. Each decode method runs BitmapFactory twice through an instrumented
 * wrapper: first for the bounds only, then with the inSampleSize that calculateInSampleSize
 * derives from those bounds. Other helpers map rotation codes to degrees, render a vector drawable
 * into a map descriptor, crop a bitmap to a circle and decode a URI at a fixed quarter size.
 */
package com.lanvaria.wagandroid554504.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

import timber.log.Timber;

/**
 * This class resizes images
 */
@Instrumented
public class ImageResizer {

    /**
     * Target size in pixels; the single-size setter makes it square.
     */
    protected int imageWidth;
    protected int imageHeight;

    /**
     * Constructor requiring Context and final dimensions
     */
    public ImageResizer(Context context, int imageWidth, int imageHeight) {
        setImageSize(imageWidth, imageHeight);
    }

    /**
     * Constructor requiring Context and final dimensions
     */
    public ImageResizer(Context context, int imageSize) {
        setImageSize(imageSize);
    }

    /**
     * Set the final image dimensions.
     */
    public void setImageSize(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    /**
     * Set the Max image dimensions.
     */
    public void setImageSize(int imageSize) {
        setImageSize(imageSize, imageSize);
    }



    //
    // Static methods for the image scaling algorithm
    //



    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // Raw height and width of image
        final int imHeight = options.outHeight;
        final int imWidth = options.outWidth;
        Timber.v("raw image width: " + imWidth + "raw image height: " + imHeight);
        // A sample size of n keeps one pixel in n along each axis, so 1 means full size and is
        // returned when neither dimension exceeds the request.
        int inSampleSize = 1;

        if (imHeight > reqHeight || imWidth > reqWidth) {
            int halfHeight = imHeight / 2;
            int halfWidth = imWidth / 2;

            // Doubles while both halved dimensions stay above the request, which gives the largest
            // power of two that still leaves both sides at least as large as requested. For
            // example, 4000x3000 with a 500x500 request stops at 4, since 1500/4 = 375 is not
            // above 500.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }

            // The product is computed in int before widening, so very large dimensions overflow.
            // The count is divided by the square of inSampleSize.
            long totalPixels = imWidth * imHeight / (inSampleSize * inSampleSize);

            // Anything more than 2x the requested pixels we'll sample down further
            final long totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Each step quarters the estimate, since doubling the sample size quarters the real
            // pixel count.
            while (totalPixels > totalReqPixelsCap) {
                // Continuing the example, 12,000,000/16 = 750,000 exceeds the cap of 500x500x2 =
                // 500,000, so the size becomes 8 and the estimate 187,500, which ends the loop.
                inSampleSize *= 2;
                totalPixels /= 4;
            }
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmapFromDescriptor(
            FileDescriptor fileDescriptor, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass fills only outWidth and outHeight and allocates no pixel memory.
        BitmapFactoryInstrumentation.decodeFileDescriptor(fileDescriptor, null, options);

        options.inSampleSize=calculateInSampleSize(
                options,reqWidth,reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The flag must be false again here, or the decoder would return null instead of a bitmap.
        return BitmapFactoryInstrumentation.decodeFileDescriptor(fileDescriptor, null, options);
    }

    public static Bitmap decodeSampledBitmapFromFile(String pathName, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeFile(pathName, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(
                options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactoryInstrumentation.decodeFile(pathName, options);
    }

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactoryInstrumentation.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(
                options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactoryInstrumentation.decodeResource(res, resId, options);
    }


    public static int exifToDegrees(int rotation){
        Timber.d("exifToDegrees: rotation = %d", rotation);
        // Values 6, 3 and 8 give 90, 180 and 270 degrees; every other value gives 0.
        if (rotation == 6) return 90;
        else if (rotation == 3) return 180;
        else if (rotation == 8) return 270;
        return 0;
    }

    @Nullable
    public static BitmapDescriptor generateBitmapDescriptorFromVectorRes(Context context, @DrawableRes int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        Bitmap bitmap = null;
        if (vectorDrawable != null) {
            // Bounds must be set before drawing, or the drawable paints into an empty rectangle;
            // the bitmap matches its intrinsic size in ARGB_8888.
            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.draw(canvas);
        }
        // A drawable that cannot be loaded yields null instead of an empty descriptor.
        return bitmap != null ? BitmapDescriptorFactory.fromBitmap(bitmap) : null;
    }

    public static Bitmap getCircularBitmap(@NonNull Bitmap original) {
        Bitmap finalBitmap;
        // The square's side is the shorter dimension, so a 200x100 bitmap gives a 100x100 result
        // with radius 50.
        if (original.getWidth() > original.getHeight()) {
            finalBitmap = Bitmap.createBitmap(original.getHeight(),
                    original.getHeight(), Bitmap.Config.ARGB_8888);
        } else {
            finalBitmap = Bitmap.createBitmap(original.getWidth(),
                    original.getWidth(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(finalBitmap);
        Paint paint = new Paint();
        // The source is drawn unscaled from the origin, so the circle keeps the top-left square of
        // a non-square image, which is the left 100 columns in the 200x100 case.
        Rect rect = new Rect(0, 0, original.getWidth(), original.getHeight());
        // Integer division, so an odd side of 101 gives a radius of 50.
        float radius = original.getWidth() > original.getHeight() ? original.getHeight() / 2 : original.getWidth() / 2;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawCircle(radius, radius, radius, paint);
        // SRC_IN keeps source pixels only where the opaque circle lies, so the paint colour
        // matters only for that coverage; outside it the canvas stays transparent from the
        // drawARGB clear.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(original, rect, rect, paint);
        return finalBitmap;
    }

    public static Bitmap scaleBitmap(Uri uri, Context context) {
        Bitmap scaledBitmap = null;

        BitmapFactory.Options o = new BitmapFactory.Options();
        // A fixed sample size of 4 quarters each dimension whatever the image, so 4000x3000
        // decodes to 1000x750.
        o.inSampleSize = 4;
        try {
            // If the URI cannot be opened, the FileNotFoundException is logged and null is
            // returned; an IOException from close is only logged, after the bitmap is already set.
            AssetFileDescriptor assetFileDescriptor = context.getContentResolver()
                    .openAssetFileDescriptor(uri, "r");
            try {
                scaledBitmap = BitmapFactoryInstrumentation.decodeFileDescriptor(
                        assetFileDescriptor.getFileDescriptor(), null, o);
                assetFileDescriptor.close();
            } catch (IOException e) {
                Timber.e(e);
            }
        } catch (FileNotFoundException e) {
            Timber.e(e);
        }

        return scaledBitmap;
    }
}
