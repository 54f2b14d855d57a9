package co.lorbemex.android

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ExifInterface

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.File
import java.io.IOException

/**
 * Utility class that scales bitmaps and rounds them if desired.
 */
@Instrumented
internal class BitmapDecoder(private val decodeOptions: IntPair) {
    /**
     * Rounds the corners of a bitmap.
     *
     * @param bitmap Bitmap to be rounded
     * @param radius Desired radius of the corners
     * @return A newly allocated bitmap with rounded corners
     */
    fun roundCorners(bitmap: Bitmap, radius: Int): Bitmap {
        // ARGB_8888 gives an alpha channel, so the corners outside the round rect stay
        // transparent.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
        // SRC_IN keeps the bitmap's pixels only where the opaque round rect was drawn, which clips
        // the corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return output
    }

    /**
     * Loads a file with the desired dimensions and optimized decoding options. Then uses the
     * [ExifInterface] to properly rotate them the way they should be displayed regardless of metadata.
     *
     * @param file Bitmap file
     * @return Bitmap decoded from the file, downsampled when a width and height are set in the decode options.
     */
    fun decodeFile(file: File): Bitmap? {
        val inputStream: FileInputStream = try {
            FileInputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
        val fileDescriptor: FileDescriptor = try {
            inputStream.fd
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        val options = BitmapFactory.Options()
        val width: Int = decodeOptions.first
        val height: Int = decodeOptions.second
        // Downsampling applies only when both target dimensions are positive. Otherwise the file
        // decodes at full size.
        if (width > 0 && height > 0) {
            // The first pass reads only the dimensions into outWidth and outHeight, without
            // allocating pixels.
            options.inJustDecodeBounds = true
            BitmapFactoryInstrumentation.decodeFileDescriptor(fileDescriptor, null, options)
            var scale = 1
            if (options.outHeight > decodeOptions.second || options.outWidth > decodeOptions.first) {
                val halfHeight: Int = options.outHeight / 2
                val halfWidth: Int = options.outWidth / 2
                // Scale doubles while the halved size divided by the scale still meets both
                // targets. For example, a 4000x3000 image with a 1000x1000 target gives halves of
                // 2000x1500. At scale 2, 1500/2 = 750 is below 1000, so the scale stays 2 and the
                // result is 2000x1500, never smaller than the target.
                while (halfHeight / scale >= decodeOptions.second && halfWidth / scale >= decodeOptions.first) {
                    scale *= 2
                }
            }
            options.inSampleSize = scale
        }
        // This must be reset, or the second decode would also return no pixels.
        options.inJustDecodeBounds = false
        var bitmap: Bitmap? = BitmapFactoryInstrumentation.decodeFileDescriptor(fileDescriptor, null, options)
        // The stream is closed only after the final decode, because both decodes read from its
        // descriptor.
        IoUtils.closeQuietly(inputStream)
        if (bitmap == null) {
            return null
        }
        try {
            val exif = ExifInterface(file.path)
            val exifRotation: String? = exif.getAttribute(ExifInterface.TAG_ORIENTATION)
            val exifOrientation: Int = exifRotation?.toInt() ?: ExifInterface.ORIENTATION_NORMAL
            // Only pure rotations are handled. Every other orientation value leaves the bitmap
            // unrotated.
            val rotate: Int = when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
            if (rotate != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotate.toFloat())
                // This creates a new rotated bitmap with filtering. Width and height swap for 90
                // and 270.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
        } catch (e: IOException) {
            // let's ignore this and not fail because of IO error
        }

        return bitmap
    }
}
