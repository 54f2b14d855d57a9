/*
 * Edits the veterinarian name and phone number. Prefilled values come from intent extras keyed by
 * the same constants that label the fields. The save button validates both inputs and sends the
 * view model a VeterinarianInfo built from the name and an E.164-style phone string. The screen
 * then watches the view model's vet result, closing on success and showing an error dialog on
 * failure.
 */
package com.lanvaria.wagandroid554504.ui.activity.editprofilefields

import android.os.Bundle
import android.text.InputType
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.editProfile.VeterinarianInfo
import java.util.Locale

class EditVetInfo : EditProfileFieldActivity() {
    /**
     * Each constant serves as an intent extra key or a field hint; GENERAL_NAME is the text
     * inserted into the instructions and the error message.
     */
    companion object {
        const val GENERAL_NAME = "vet information"
        const val EDIT_FIELD = "Name"
        const val EDIT_FIELD_SECONDARY = "Phone number"
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // prepopulate provided fields with previous information
        populateTextFieldsWithExistingText(EDIT_FIELD, EDIT_FIELD_SECONDARY)

        // initial setup of the views
        binding.iconImageView.setImageResource(R.drawable.ic_edit_vet_info)
        binding.iconImageView.show()
        binding.fieldHeader.text = getString(R.string.edit_vet_info_header)
        setInstructions(GENERAL_NAME)
        showSecondaryTextEditLayout()
        binding.editFieldTextInputLayout.hint = EDIT_FIELD
        binding.editSecondFieldTextInputLayout.hint = EDIT_FIELD_SECONDARY
        binding.editFieldTextInputLayout.isCounterEnabled = false
        binding.editSecondFieldTextInputLayout.isCounterEnabled = false
        binding.editSecondFieldTextInputEditText.inputType = InputType.TYPE_CLASS_PHONE

        // observe the live data for vet info
        profileViewModel.vetV6LiveData.observe(this) { (succeded, _) ->
            when (succeded) {
                true -> finish()
                false -> showAlertDialog(
                    getString(R.string.ruh_roh_label),
                    String.format(getString(R.string.error_body), String.format(getString(R.string.error_update_your_x), GENERAL_NAME))
                )
            }
        }

        // listen for the update button
        binding.saveButton.setOnClickListener {
            val name = binding.editFieldTextInputEditText.text?.toString()
            val phone = binding.editSecondFieldTextInputEditText.text?.toString()

            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            try {
                // Parsing runs before the field checks, with US as the default region, so a number
                // without a country code is read as a US number; any parse failure skips all
                // checks and lands in the catch block.
                val phoneNumber: Phonenumber.PhoneNumber? = phoneNumberUtil.parse(phone, "US")

                // Conditions are tried in order and only the first failing one sets an error, so a
                // missing name is reported before anything about the phone.
                when {
                    name.isNullOrEmpty() -> {
                        val errorText = String.format(getString(R.string.error_x_is_required), EDIT_FIELD.lowercase(Locale.ROOT))
                        binding.editFieldTextInputLayout.error = errorText
                    }
                    phone.isNullOrEmpty() -> {
                        val errorText = String.format(getString(R.string.error_x_is_required), EDIT_FIELD_SECONDARY.lowercase(Locale.ROOT))
                        binding.editSecondFieldTextInputLayout.error = errorText
                    }
                    !phoneNumberUtil.isValidNumber(phoneNumber) -> {
                        binding.editSecondFieldTextInputLayout.error = getString(R.string.invalid_phone_number)
                    }
                    else -> {
                        phoneNumber?.let { phoneNumber ->
                            val phoneNumberInE164Format = "+" + phoneNumber.countryCode + phoneNumber.nationalNumber

                            val vetInfo = VeterinarianInfo(
                                name,
                                phoneNumberInE164Format
                            )

                            profileViewModel.updateVetInfo(mWagUserManager.userId, vetInfo)
                        }
                    }
                }
            } catch (e: NumberParseException) {
                binding.editSecondFieldTextInputLayout.error = getString(R.string.invalid_phone_number)
            }
        }
    }
}
