package co.lorbemex.android

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK

/**
 * A result other than BIOMETRIC_SUCCESS means neither strong nor weak biometrics can be used now.
 */
internal object BiometricHelper {
    /** BiometricManager's status code for strong or weak biometrics on this device. */
    fun getBiometricStatus(context: Context): Int =
        BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)
}
