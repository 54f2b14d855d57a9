package co.lorbemex.android

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Permission helper class to assist with request permissions and checking if the permissions exist
 * for different types.
 *
 */
internal object PermissionHelper {

    /**
     * Request camera permission
     *
     * @param fragment The fragment we are requesting from.
     */
    @JvmStatic
    fun requestCameraPermission(fragment: Fragment) {
        // Up to Android 9 (P) the camera flow also needs storage read access; later releases
        // request camera alone.
        val permissions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            listOf(Manifest.permission.CAMERA)
        } else {
            listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Request code 3 identifies camera results in the fragment's permission callback.
        requestPermissions(fragment, 3, permissions)
    }

    /**
     * Request microphone and camera permission
     *
     * @param fragment The fragment we are requesting from.
     */
    @JvmStatic
    fun requestMicrophoneAndCameraPermissions(fragment: Fragment) {
        val permissions: List<String> = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        } else {
            listOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // Request code 4 identifies combined microphone and camera results.
        requestPermissions(fragment, 4, permissions)
    }

    /**
     * Request audio permission for microphone
     *
     * @param fragment The fragment we are requesting from.
     * @param requestCode The request code passed with the permission request.
     */
    @JvmStatic
    fun requestRecordAudioPermission(fragment: Fragment, requestCode: Int) {
        // From Android 12 (S) Bluetooth connect is requested with the microphone, for Bluetooth
        // audio routing.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.RECORD_AUDIO)
        }
        requestPermissions(fragment, requestCode, permissions)
    }

    @JvmStatic
    fun hasCameraAndAudioPermissions(context: Context): Boolean {
        // Must list the same permissions as requestMicrophoneAndCameraPermissions, or a granted
        // request can still read as missing.
        val permissions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        } else {
            listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        return hasPermissions(context, permissions)
    }

    private fun requestPermissions(fragment: Fragment, requestCode: Int, permissions: List<String>) {
        fragment.requestPermissions(permissions.toTypedArray(), requestCode)
    }

    /**
     * Check if the camera permission has been granted.
     *
     * @param context The context
     * @return True if it has permission; false otherwise.
     */
    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean {
        val permissions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            listOf(Manifest.permission.CAMERA)
        } else {
            listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        return hasPermissions(context, permissions)
    }

    private fun hasPermissions(context: Context, permissions: List<String>): Boolean {
        // True only if every listed permission is granted; an empty list would count as granted.
        return permissions.all {
            val permissionCheck = ContextCompat.checkSelfPermission(context, it)
            permissionCheck == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Request notification permission
     * @param activity The activity we are requesting from.
     */
    @JvmStatic
    fun requestNotificationPermission(activity: Activity) {
        // Notification permission exists only from Android 13 (TIRAMISU); earlier it is not
        // requested, and request code 5 marks the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                activity,
                listOf(Manifest.permission.POST_NOTIFICATIONS).toTypedArray(),
                5
            )
        }
    }

    /**
     * A null context counts as not permitted instead of throwing.
     */
    @JvmStatic
    fun hasAudioPermission(context: Context?): Boolean {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            listOf(Manifest.permission.RECORD_AUDIO)
        }
        return if (context == null) {
            false
        } else hasPermissions(context, permissions)
    }

    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean {
        // Below Android 13 notifications need no runtime permission, so this reports granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return hasPermissions(context, listOf(Manifest.permission.POST_NOTIFICATIONS))
        }
        return true
    }
}
