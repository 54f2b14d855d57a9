/*
 * Runs a device identity check for a verification smart action and reports the result.
 * startVerification offers the biometric prompt when biometrics are available and no attempt has
 * failed yet; otherwise it uses the device keyguard screen. On success, both paths set
 * keyguardPassed and call sendVerification, which either sends a local broadcast or posts the
 * result to the server for the ongoing communication. A failed-attempt count is kept in private
 * shared preferences, and clearState wipes it along with the repository's ongoing smart action.
 * The keyguard launcher is registered on the fragment during construction, so the AndroidX rule
 * applies: the verifier has to be built early in the fragment's lifecycle.
 */
package co.lorbemex.android

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.data.LocalRepository

class BiometricVerifier(
    private val context: Context,
    private val repository: LocalRepository,
    private val apiManager: ApiManager,
    fragment: Fragment
) {

    private val prefs = context.getSharedPreferences("co.lorbemex.android.verification", Context.MODE_PRIVATE)
    /**
     * Lazy, so the authenticator and its prompt are only built when the biometric path is taken.
     */
    private val authenticatorLazy = lazy { BiometricAuthenticator(context, fragment, BiometricAuthCallback()) }

    private val verificationManager = DeviceAuth(context)
    /**
     * Read once at construction, so this instance does not see later changes to the device lock
     * settings.
     */
    private val availableType: LockType = verificationManager.availableAuthType

    private val keyguardLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                SdkLogger.logDebug("onKeyguardResult")
                keyguardPassed = true
                sendVerification()
            } else {
                SdkLogger.logWarningMessage("Failed keyguard identification")
                reportCanceled()
                clearState()
            }
        }


    /**
     * Set to true in startVerification and back to false in clearState.
     */
    var verificationInProgress = false

    /**
     * Once true, later startVerification calls skip the check and only clear the ongoing smart
     * action. Nothing in this class sets it back to false.
     */
    var keyguardPassed = false

    /**
     * Read from preferences on every access, so it shows an increment right away. It is 0 when the
     * key is missing or the preferences were cleared.
     */
    private val failedCount: Int
        get() = prefs.getInt("failed_count", 0)

    private fun incrementFailedCount() {
        prefs.edit().putInt("failed_count", failedCount + 1).apply()
    }

    private fun reportCanceled() {
        // When an agent started the request, the cancel is reported into the session; otherwise
        // the smart action is cancelled through the notifier.
        if (repository.isOngoingSmartActionAgentRequest()) {
            SmartActionNotifier.sendInSessionStatus(apiManager, repository, "verification", "canceled")
        } else {
            SmartActionNotifier.cancelSmartAction("verification")
        }
    }

    private fun sendVerification() {
        SdkLogger.logDebug("Sending biometrics verification")
        val ongoingCommunication = repository.getOngoingCommunication()
        if (ongoingCommunication == null) {
            // Without an ongoing communication the result is only broadcast locally
            val broadcaster = LocalBroadcastManager.getInstance(context)
            broadcaster.sendBroadcast(Intent("co.lorbemex.broadcast.smart_action.verify"))
            clearState()
        } else {
            // A stored id of 0 or less becomes null, so the request is sent with no smart action
            // id.
            val smartActionId =
                repository.getOngoingSmartActionId().takeIf { it > 0 }
            apiManager.verifyCommunication(
                ongoingCommunication.transportType,
                ongoingCommunication.id,
                SmartActionRequest(smartActionId),
                object : ApiCallback<VerificationResult?> {
                    override fun onFailure(request: HttpRequest, throwable: Throwable) {
                        SdkLogger.logWarning(throwable, "Verify failed")
                        SmartActionNotifier.sendInSessionStatus(
                            apiManager,
                            repository,
                            "verification",
                            "failed"
                        )
                        clearState()
                    }

                    override fun onResponse(request: HttpRequest, response: ApiResponse<VerificationResult?>) {
                        val statusCode = response.statusCode
                        // A 200 is only logged. Any other status reports "failed" to the session,
                        // the same as a network failure.
                        if (statusCode == 200) {
                            SdkLogger.logInfo("Verified")
                        } else {
                            SdkLogger.logWarningMessage("Verify failed with code : %d", statusCode)
                            SmartActionNotifier.sendInSessionStatus(
                                apiManager,
                                repository,
                                "verification",
                                "failed"
                            )
                        }
                        // State is cleared after either outcome, so neither the failed count nor
                        // the ongoing action carries over to the next verification.
                        clearState()
                    }
                }
            )
        }
    }

    /**
     * Maps biometric prompt outcomes onto the same cancel, keyguard fallback and send steps that
     * the keyguard launcher uses.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private inner class BiometricAuthCallback : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // Error codes that match no branch are only ignored, and state is left unchanged.
            when (errorCode) {
                BiometricPrompt.ERROR_USER_CANCELED, BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    SdkLogger.logWarningMessage("Biometrics canceled")
                    reportCanceled()
                    clearState()
                }
                BiometricPrompt.ERROR_LOCKOUT -> {
                    SdkLogger.logWarningMessage(errString.toString())
                    // On lockout the keyguard takes over when there is one; otherwise only the
                    // system's error text is shown.
                    if (verificationManager.isKeyguardAvailable()) {
                        keyguardLauncher.launch(verificationManager.createKeyguardIntent())
                    } else {
                        Toast.makeText(context, errString.toString(), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            incrementFailedCount()
            // startVerification resets the count to 0. The first rejected attempt makes it 1, and
            // the prompt stays open. The second makes it 2, which switches to the keyguard when
            // one exists.
            if (failedCount > 1) {
                if (verificationManager.isKeyguardAvailable()) {
                    keyguardLauncher.launch(verificationManager.createKeyguardIntent())
                } else {
                    SdkLogger.logWarningMessage("Failed biometric verification")
                }
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            keyguardPassed = true
            SdkLogger.logInfo("Biometric verification successful")
            sendVerification()
        }
    }

    private fun clearState() {
        repository.clearOngoingSmartAction()
        prefs.edit().clear().apply()
        verificationInProgress = false
    }

    fun startVerification() {
        if (keyguardPassed) {
            repository.clearOngoingSmartAction()
            return
        }
        SdkLogger.logDebug("Start biometrics")
        verificationInProgress = true
        // apply updates the in-memory preferences at once, so failedCount reads 0 in the check
        // below.
        prefs.edit().clear().apply()

        // Biometrics are offered only before any failed attempt, otherwise the keyguard is used
        if (availableType == LockType.BIOMETRICS && failedCount < 1) {
            val authenticator = authenticatorLazy.value
            authenticator.biometricPrompt.authenticate(authenticator.promptInfo)
        } else if (verificationManager.isKeyguardAvailable()) {
            keyguardLauncher.launch(verificationManager.createKeyguardIntent())
        } else {
            // No biometrics and no keyguard: the user only gets a toast, and nothing is reported.
            Toast.makeText(
                context,
                R.string.ujet_verification_no_verification_method_android,
                Toast.LENGTH_LONG
            ).show()
            SdkLogger.logWarningMessage("No identification method available")
        }
    }
}
