/*
 * Builds a biometric prompt for a fragment, with a title and description taken from cached
 * verification strings or from bundled string resources. Callbacks go to the caller's
 * AuthenticationCallback on the main thread. The prompt needs explicit confirmation and shows a
 * cancel button.
 */
package co.lorbemex.android

import android.annotation.SuppressLint
import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.Executor

@SuppressLint("RestrictedApi")
internal class BiometricAuthenticator(
        private val context: Context,
        fragment: Fragment,
        callback: BiometricPrompt.AuthenticationCallback
) {

    /**
     * Passed to BiometricPrompt, so the callback methods run on the main thread through this
     * executor.
     */
    private var executor: Executor = ContextCompat.getMainExecutor(context)

    var biometricPrompt: BiometricPrompt = BiometricPrompt(fragment, executor, callback)

    var promptInfo: BiometricPrompt.PromptInfo

    /**
     * Declared before the init block because the title and description getters read it while
     * promptInfo is built; moving it below init would leave it unset at that point.
     */
    private var promptStrings: VerificationCache = SmartActionsFactory.getInstance(VerificationCache::class.java)

    init {
        promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setDescription(description)
                .setNegativeButtonText(context.getString(R.string.ujet_common_cancel))
                .setConfirmationRequired(true)
                .build()
    }

    private val description: String
        get() {
            val text = promptStrings.getDescription()
            // A null or empty cached description falls back to the string resource, so the prompt
            // never gets a blank description.
            return if (text == null || text.isEmpty()) {
                context.getString(R.string.ujet_verification_description)
            } else {
                promptStrings.getDescription().toString()
            }
        }

    private val title: String
        get() {
            val text = promptStrings.getTitle()
            return if (text == null || text.isEmpty()) {
                context.getString(R.string.ujet_verification_title)
            } else {
                promptStrings.getTitle().toString()
            }
        }
}
