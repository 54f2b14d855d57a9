/*
 * Static helpers for colors, temporary-file paths, elapsed-time text, flash modes from either
 * camera API, and camera or browser checks. The methods share no state. Both flash-mode methods
 * give the same integer codes for matching modes and return null when flash cannot be used.
 */
package co.lorbemex.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceUtils {

    /**
     * Darkens color in hsv space
     *
     * @param color any color
     * @return darkened color
     */
    @ColorInt
    public static int darkenColor(@ColorInt int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the HSV value is scaled, by 0.8, keeping hue and saturation, so a value of 1.0
        // becomes 0.8. HSVToColor returns an opaque color, so any input alpha is dropped.
        hsv[2] *= 0.8f;

        return Color.HSVToColor(hsv);
    }

    /**
     * Create temp file
     *
     * @param context The context
     * @param destDir The dest dir path
     * @param prefix  The file prefix name
     * @param suffix  The file suffix name
     * @return The created file
     */
    public static File createTempFile(@NonNull Context context, @Nullable String destDir,
                                      String prefix, String suffix) {
        final String dirPath = destDir == null ? context.getCacheDir().getAbsolutePath()
                : destDir;

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String timeStamp = dateFormat.format(new Date());

        File file = new File(dirPath);
        //noinspection ResultOfMethodCallIgnored
        file.mkdirs();

        // Only the path is built; nothing is created on disk. The name is prefix, then timestamp
        // to the second, then suffix, so two calls in the same second with the same prefix and
        // suffix give the same path.
        return new File(file, prefix + timeStamp + suffix);
    }

    public static String formatElapsed(long millis) {
        // Prints whole minutes, then the seconds left after them; 125000 ms gives 02:05. Minutes
        // are not folded into hours, so 3725000 ms gives 62:05.
        return String.format(Locale.getDefault(),
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    public static List<Integer> getFlashModes(Context context,
                                              Camera.Parameters parameters) {
        final boolean supported = context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        if (supported) {
            List<String> modes = parameters.getSupportedFlashModes();
            // Returns null when the device lacks the flash feature, when the camera reports no
            // modes, or when off is its only mode.
            if (modes != null && !(modes.size() == 1 && modes.get(0).equals(Camera.Parameters.FLASH_MODE_OFF))) {
                List<Integer> result = new ArrayList<>();
                for (String mode : modes) {
                    // Maps on to 1, auto to 2 and off to 0, adding each code at most once; other
                    // modes such as torch or red-eye are skipped, so the list can be empty.
                    switch (mode) {
                        case Camera.Parameters.FLASH_MODE_ON:
                            if (!result.contains(1)) {
                                result.add(1);
                            }
                            break;
                        case Camera.Parameters.FLASH_MODE_AUTO:
                            if (!result.contains(2)) {
                                result.add(2);
                            }
                            break;
                        case Camera.Parameters.FLASH_MODE_OFF:
                            if (!result.contains(0)) {
                                result.add(0);
                            }
                            break;
                        default:
                            break;
                    }
                }
                return result;
            }
        }
        return null;
    }

    public static List<Integer> getFlashModesFromCharacteristics(Context context,
                                                                 CameraCharacteristics characteristics) {
        final boolean supported = context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        if (supported) {
            // Both the system flash feature and the camera's own FLASH_INFO_AVAILABLE must be
            // true; a null entry counts as false.
            Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (available != null && available) {
                int[] supportedFlashModes = characteristics
                        .get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
                if (supportedFlashModes != null
                        && !(supportedFlashModes.length == 1 && supportedFlashModes[0] == CameraCharacteristics.CONTROL_AE_MODE_OFF)) {
                    List<Integer> result = new ArrayList<>(3);
                    for (int mode : supportedFlashModes) {
                        // AE on without flash maps to 0, auto flash to 2 and always flash to 1,
                        // matching the codes the Camera.Parameters method uses for off, auto and
                        // on; other AE modes are skipped.
                        switch (mode) {
                            case CameraCharacteristics.CONTROL_AE_MODE_ON:
                                if (!result.contains(0)) {
                                    result.add(0);
                                }
                                break;
                            case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH:
                                if (!result.contains(2)) {
                                    result.add(2);
                                }
                                break;
                            case CameraCharacteristics.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                                if (!result.contains(1)) {
                                    result.add(1);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    return result;
                }
            }
        }
        return null;
    }

    public static boolean isChromeBrowser() {
        // True only when both brand and manufacturer equal chromium, ignoring case.
        return Build.BRAND.equalsIgnoreCase("chromium")
                && Build.MANUFACTURER.equalsIgnoreCase("chromium");
    }

    public static boolean hasCamera(Context context, boolean frontSide) {
        if (context == null) return false;
        // frontSide only selects which manufacturer is rejected: front requests on Samsung and
        // back requests on Huawei return false. The loop below checks every camera regardless of
        // facing.
        if (frontSide && "samsung".equals(Build.MANUFACTURER.toLowerCase())) return false;
        if (!frontSide && "huawei".equals(Build.MANUFACTURER.toLowerCase())) return false;
        try {
            CameraManager cameraManager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
            String[] cameraIdList = cameraManager.getCameraIdList();
            if (cameraIdList.length == 0) return false;
            // An empty id list, any blank id or any camera at the LEGACY hardware level makes the
            // whole answer false.
            for (String cameraId : cameraIdList) {
                if (cameraId == null || cameraId.trim().isEmpty()) {
                    return false;
                }
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
                if (cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
                    return false;
            }
            return true;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return false;
        }
    }

    /**
     * Use this for determining whether to use white or black text on top of an arbitrary color.
     */
    public static boolean isLightColor(int color) {
        // Weighted luminance (0.299 R + 0.587 G + 0.114 B) / 255 is inverted into darkness, and
        // the result is true when darkness is at least 0.5. Black gives 1.0 and true, while gray
        // 128,128,128 gives about 0.498 and false.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }
}
