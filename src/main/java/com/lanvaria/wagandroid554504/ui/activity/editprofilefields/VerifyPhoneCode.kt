/*
 * Shows a screen where the user types the numeric code texted to a phone number and checks it
 * against a verification session. onCreate reads the number and session token from the intent,
 * sets up the field and wires the Resend and Save taps. Resend parses the number, asks the view
 * model for a new session and disables Save until contactMethodSessionStartLiveData answers with a
 * replacement token. Save sends the token and typed code through verifyContactCode. The result
 * arrives on phoneNumberLiveData, which either stores the number on the user and closes the screen
 * or reports the failure.
 */
package com.lanvaria.wagandroid554504.ui.activity.editprofilefields

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.InputType
import android.view.View
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.util.capitalized
import com.lanvaria.wagandroid554504.util.disable
import com.lanvaria.wagandroid554504.util.enable
import com.lanvaria.wagandroid554504.util.fromHtml
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.editProfile.ContactMethod
import com.galtara.owner.api.response.editProfile.ContactVerification
import java.util.Locale

class VerifyPhoneCode : EditProfileFieldActivity() {
    var phoneNumber: String? = null
    var token: String? = null

    var newCodeGenerating = false

    /**
     * Checks run in this order: an empty field first, then the generating flag, then the token, so
     * only one error message shows per tap.
     */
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
            // Without a session token (from the intent or a resend) no verification request can
            // be built, so the tap does nothing.
            if (token == null) {
                return
            }
            profileViewModel.verifyContactCode(
                mPersistentDataManager.roleId,
                "phone",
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
        val phoneUtil = PhoneNumberUtil.getInstance()

        // The "US" region lets numbers without a leading + be read as US numbers. If parsing
        // fails, an alert shows and Save stays enabled because no session request was made.
        val phoneNumberParsed = try {
            phoneUtil.parse(phoneNumber, "US")
        } catch (e: NumberParseException) {
            showAlertDialog(getString(R.string.ruh_roh_label),
                getString(R.string.error_body).format("send you a confirmation code"))
            return
        }

        // The number is rebuilt from its parsed parts. For example, country code 1 and national
        // number 2025550143 become "+12025550143".
        profileViewModel.startContactMethodVerificationSession(
            ContactMethod(
                "phone",
                "+${phoneNumberParsed.countryCode}${phoneNumberParsed.nationalNumber}",
                null
            )
        )

        // Save stays disabled until the session observer below re-enables it.
        binding.saveButton.disable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The phone number is passed under the EDIT_FIELD extra key
        phoneNumber = intent.extras?.getString(EDIT_FIELD)
        token = intent.extras?.getString(TOKEN)

        binding.fieldHeader.text = TITLE

        binding.editInstructionsTextView.text =
            getString(R.string.phone_number_verify_instructions).format(
                PhoneNumberUtils.formatNumber(
                    phoneNumber.orEmpty(),
                    Locale.getDefault().country

                )
            ).fromHtml();

        binding.iconImageView.setImageResource(R.drawable.ic_phone_verify)

        // The hint comes from the EDIT_FIELD constant, not from the intent extra.
        binding.editFieldTextInputLayout.hint = EDIT_FIELD.capitalized()
        binding.iconImageView.show()
        binding.editFieldTextInputLayout.helperText = getString(R.string.asterisk_required)
        binding.editFieldTextInputLayout.isCounterEnabled = false
        binding.editFieldTextInputEditText.inputType = InputType.TYPE_CLASS_NUMBER

        // This replaces the formatted instructions set above, so the screen shows the number
        // exactly as passed in, or a generic prompt when it is null or empty.
        binding.editInstructionsTextView.text =
            if (phoneNumber.isNullOrEmpty()) "Enter the code texted to you" else "Enter the code texted to $phoneNumber"

        turnOnResendCode()

        // A resent code belongs to the new session, so its token replaces the old one; Save comes
        // back once the session request has answered.
        profileViewModel.contactMethodSessionStartLiveData.observe(this, {
            it.second?.token?.let { newToken -> token = newToken }
            binding.saveButton.enable()
        })

        profileViewModel.phoneNumberLiveData.observe(this, {
            val isSuccessful = it.first
            val message = it.second

            if (isSuccessful) {
                // The number from the result is formatted using the device locale's country before
                // it is stored.
                val formattedPhone =
                    PhoneNumberUtils.formatNumber(
                        message,
                        Locale.getDefault().country
                    )
                // The screen closes only when a user is loaded. Otherwise it shows the same alert
                // used for other failures and stays open.
                val user = mWagUserManager?.user
                if (user != null) {
                    user.phone = formattedPhone
                    finish()
                } else {
                    showAlertDialog(getString(R.string.ruh_roh_label),
                        getString(R.string.error_body).format(getString(R.string.verify_your_phone_number)))
                }
            } else {
                // A message of "412" marks a rejected code and is shown inline on the field. Any
                // other failure opens an alert.
                if (message == "412") {
                    binding.editFieldTextInputLayout.error = getString(R.string.invalid_or_expired_code)
                } else {
                    showAlertDialog(getString(R.string.ruh_roh_label),
                        getString(R.string.error_body).format(getString(R.string.verify_your_phone_number)))
                }
            }
        })

        binding.saveButton.setOnClickListener {
            onSaveClicked(it)
        }
    }

    companion object {
        /**
         * This string serves both as the extra key for the phone number and, capitalized, as the
         * field hint.
         */
        const val EDIT_FIELD = "verification code *"
        const val TOKEN = "TOKEN"
        const val TITLE = "Verify your phone number"
    }
}
