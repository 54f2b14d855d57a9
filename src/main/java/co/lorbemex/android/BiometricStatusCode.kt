package co.lorbemex.android

import androidx.biometric.BiometricManager

internal object BiometricStatusCode {
    /** A readable name for a BiometricManager status code, for logs. */
    fun getBiometricName(status: Int): String = when (status) {
        // Unlisted codes fall to the last branch with their number, so logs can still tell them
        // apart.
        BiometricManager.BIOMETRIC_SUCCESS -> "available"
        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> "no hardware"
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> "hardware unavailable"
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> "none enrolled"
        else -> "unknown ($status)"
    }
}
