/*
 * Reports which device authentication the app can use, preferring biometrics over the keyguard
 * credential screen. availableAuthType checks biometrics first. If biometrics are not available,
 * it checks whether the KeyguardManager can build a confirm-credential intent. canAuthenticate is
 * true unless both checks fail. All checks use the application context captured in init, and each
 * call asks the system again without caching a result.
 */
package co.lorbemex.android

import co.lorbemex.android.SdkLogger.logDebug
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK

internal class DeviceAuth(context: Context) {
    var context: Context? = null
    get() {
        return field
    }

    /**
     * Get currently available authenticate type by priorities
     *
     * @return available authenticate type
     */
    val availableAuthType: LockType 
        get() {
            if (isBiometricAvailable()) {
                return LockType.BIOMETRICS
            } else if (isKeyguardAvailable()) {
                return LockType.KEYGUARD
            }
            return LockType.NONE
        }

    private val keyguardManager: KeyguardManager?
        private get() {
            val context = context
            return context!!.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        }

    fun isBiometricAvailable(): Boolean {
        // The status from BiometricHelper is only logged. The decision below comes from
        // BiometricManager.
        logDebug("Available biometric type is: %s",
                BiometricStatusCode.getBiometricName(BiometricHelper.getBiometricStatus(context!!)))
        val biometricManager = BiometricManager.from(context!!)
        // Strong or weak biometrics are both accepted. Any result other than BIOMETRIC_SUCCESS,
        // such as missing hardware or no enrolled biometrics, gives false.
        val canAuthenticate = biometricManager.canAuthenticate(
                BIOMETRIC_STRONG or
                        BIOMETRIC_WEAK)
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun createKeyguardIntent(): Intent? {
        val keyguardManager = keyguardManager
        // Null title and description keep the default confirm-credential text. KeyguardManager
        // returns null when no secure lock is set, and that null makes isKeyguardAvailable false.
        return keyguardManager?.createConfirmDeviceCredentialIntent(null, null)
    }

    fun isKeyguardAvailable(): Boolean {
        return createKeyguardIntent() != null
    }

    val canAuthenticate: Boolean
        get() = availableAuthType != LockType.NONE

    init {
        // Keeping the application context instead of the caller's context avoids holding an
        // Activity. The later !! dereferences rely on this assignment.
        this.context = context.applicationContext
    }
}
