package com.lanvaria.wagandroid554504.ui.activity.editprofilefields

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.util.capitalized
import com.lanvaria.wagandroid554504.util.disable
import com.lanvaria.wagandroid554504.util.enable
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.editProfile.ContactMethod
import com.galtara.owner.api.response.editProfile.ContactVerification

class VerifyEmailCode : EditProfileFieldActivity() {

    var email: String? = null
    var token: String? = null

    var newCodeGenerating = false

    private fun onSaveClicked(view: View?) {
        val value = binding.editFieldTextInputEditText.text
        if (value.isNullOrEmpty()) {
            binding.editFieldTextInputLayout.error = getString(R.string.asterisk_required)
            return
        } else if (newCodeGenerating) {
            binding.editFieldTextInputLayout.error =
                getString(R.string.new_code_generating)
            return
        } else {
            // Without a session token (from the launching intent or a resend) no verification
            // request can be built, so the tap is ignored silently.
            if (token == null) {
                return
            }
            profileViewModel.verifyContactCode(
                mPersistentDataManager.roleId,
                "email",
                ContactVerification(token!!, binding.editFieldTextInputEditText.text.toString())
            )
        }
    }

    private fun turnOnResendCode() {
        binding.resendCodeTextView.show()

        binding.resendCodeTextView.setOnClickListener {
            onResendClicked(it)
        }
    }

    private fun onResendClicked(view: View?) {
        // With no email in the extras no new session is started, yet Save is still disabled.
        if (email != null)
            profileViewModel.startContactMethodVerificationSession(
                ContactMethod("email", email!!, null)
            )

        binding.saveButton.disable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The email address is passed under the EDIT_FIELD extra key
        email = intent.extras?.getString(EDIT_FIELD)
        // The token comes from the intent extra under TOKEN; if it is absent, Save sends nothing
        // until a resend brings one.
        token = intent.extras?.getString(TOKEN)

        binding.fieldHeader.text = getString(R.string.verify_email_header)
        binding.iconImageView.setImageResource(R.drawable.ic_email_verify)

        // The hint comes from the EDIT_FIELD constant, which is also the extra key read above.
        binding.editFieldTextInputLayout.hint = EDIT_FIELD.capitalized()
        binding.iconImageView.show()
        binding.editFieldTextInputLayout.helperText = getString(R.string.asterisk_required)
        binding.editFieldTextInputLayout.isCounterEnabled = false
        binding.editFieldTextInputEditText.inputType = InputType.TYPE_CLASS_NUMBER

        turnOnResendCode()

        binding.editInstructionsTextView.text =
            if (email.isNullOrEmpty()) "Enter the code emailed to you" else "Enter the code emailed to $email"

        // A resent code belongs to the new session, so its token replaces the old one; Save comes
        // back once the session request has answered.
        profileViewModel.contactMethodSessionStartLiveData.observe(this, {
            it.second?.token?.let { newToken -> token = newToken }
            binding.saveButton.enable()
        })

        profileViewModel.emailLiveData.observe(this, {
            val isSuccessful = it.first
            val message = it.second

            if (isSuccessful) {
                // On success the second value of the pair is stored as the user's email, when a
                // user is loaded, before the screen closes.
                mWagUserManager.user?.email = message
                finish()
            } else {
                // A failed verification carrying "412" is shown as an invalid or expired code on
                // the field, so the user can retype; any other failure opens an alert instead.
                if(message == "412"){
                    binding.editFieldTextInputLayout.error = getString(R.string.invalid_or_expired_code)
                } else {
                    showAlertDialog(getString(R.string.ruh_roh_label),
                        getString(R.string.error_body).format(getString(R.string.verify_your_email)))
                }
            }
        })

        binding.saveButton.setOnClickListener {
            onSaveClicked(it)
        }
    }

    companion object {
        const val EDIT_FIELD = "verification code *"
        const val TOKEN = "TOKEN"
        const val TITLE = "Verify your email"
    }
}
