package com.galtara.owner.ui.util;

import android.Manifest;
import android.os.Build;

/** The runtime permissions the owner screens ask for before picking or taking a photo. */
public final class WagPermissionUtils {
    private WagPermissionUtils() { }

    /**
     * Android 13 and up ask for READ_MEDIA_IMAGES, Android 10 to 12 for read only, and older
     * versions for read and write.
     */
    public static String[] getStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static String[] getPicImagePermissions() { return getStoragePermission(); }

    public static String[] getStoragePermissionWithVideo() {
        // Only from Android 13 are image and video permissions split. Below that, the storage set
        // covers both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return getStoragePermission();
    }

    public static String[] getTakePicturePermissions() {
        // CAMERA goes first, then the storage set, e.g. {CAMERA, READ_MEDIA_IMAGES} on Android 13.
        String[] storage = getStoragePermission();
        String[] all = new String[storage.length + 1];
        all[0] = Manifest.permission.CAMERA;
        System.arraycopy(storage, 0, all, 1, storage.length);
        return all;
    }
}
