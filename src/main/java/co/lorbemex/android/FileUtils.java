package co.lorbemex.android;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {

    /**
     * Rounds to one decimal place, for example 1,234,567ns becomes 1.2ms.
     */
    public static Double nanosToMillisRounded(long nanos) {
        return (double) Math.round(nanos / 1000000d * 10) / 10;
    }

    @Nullable
    public static String saveBitmapToTempFile(File saveDir, String prefix, Bitmap bitmap) {
        FileOutputStream fos = null;
        try {
            File localFile;
            // createTempFile adds a unique suffix, so saves with the same prefix do not overwrite
            // each other.
            localFile = File.createTempFile(prefix, ".jpg", saveDir);
            fos = new FileOutputStream(localFile);
            // JPEG at quality 85; an alpha channel is not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
            fos.flush();
            return  localFile.getAbsolutePath();
        } catch (IOException | IllegalStateException e) {
            SdkLogger.logWarning(e, "Failed to save a temp image file");
        } finally {
            // Closed on every path, including failure, where null is returned.
            IoUtils.closeQuietly(fos);
        }
        return null;
    }

    /**
     * Copies contents from given {@link InputStream} to the specified destination and
     * closes the {@link InputStream} on success. If given destination doesn't exist, a file is created here.
     * If the file fails to be written, the file will be deleted.
     *
     * @param in {@link InputStream} instance
     * @param output {@link File} instance
     * @throws IOException if the contents can't be copied
     */
    public static void copyStreamToFile(InputStream in, File output) throws IOException {
        FileOutputStream ostream = new FileOutputStream(output);
        try {
            int len;
            byte[] buf = new byte[1024];

            // Reads until read returns -1 or 0.
            while ((len = in.read(buf)) > 0) {
                ostream.write(buf, 0, len);
            }

            // On success only the output is closed here; it stays open when an IOException is
            // thrown.
            ostream.close();
        } catch (IOException e) {
            if (!output.delete()) {
                SdkLogger.logDebug("Failed to delete %s", output.getAbsolutePath());
            }

            throw e;
        }

        // Input is closed only after a successful copy; on failure the caller must close it.
        in.close();
    }

    /**
     * Delete file from path.
     * If path is directory or file not found, return false.
     *
     * @param path File's path
     * @return If the file is found and deleted, return true, otherwise, false.
     */
    public static boolean deleteFile(String path) {
        if (null == path) {
            return false;
        }

        File file = new File(path);
        if (file.isFile()) {
            SdkLogger.logDebug("Delete file %s", file.getAbsolutePath());
            return file.delete();
        }

        return false;
    }

    public static boolean isFileInDirectory(String filePath, File dir) {

        if (filePath == null || dir == null) {
            return false;
        }

        // The file must exist and its path must start with the directory path
        File file = new File(filePath);
        // The check is a prefix test on absolute paths, so a sibling such as /a/bc also matches
        // the directory /a/b.
        return dir.isDirectory() &&
                file.exists() &&
                file.isFile() &&
                file.getAbsolutePath().startsWith(dir.getAbsolutePath());
    }
}
