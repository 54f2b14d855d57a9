/*
 * Edits the user's phone number, normalizes it and starts verification of the new number. onCreate
 * prefills a phone-type field and observes two view-model streams. Any invalid-number signal marks
 * the field with an error. The session-start result either shows an error dialog or opens
 * VerifyPhoneCode with the number and token and finishes. The save button parses the text, rejects
 * empty, unparseable or invalid input, and sends the number as "+", country code and national
 * number.
 */
package com.lanvaria.wagandroid554504.ui.activity.editprofilefields

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.util.capitalized
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.editProfile.ContactMethod

class EditPhoneNumber : EditProfileFieldActivity() {
  companion object {
    const val EDIT_FIELD = "phone number"
    const val GENERAL_NAME = "phone number"
  }

  var phoneNumber: String? = null


  override fun onCreate(savedInstance: Bundle?) {
    super.onCreate(savedInstance)
    populateTextFieldsWithExistingText(EDIT_FIELD, null)
    binding.iconImageView.setImageResource(R.drawable.ic_icon_edit_phone)
    binding.iconImageView.show()
    binding.fieldHeader.text = getString(R.string.edit_phone_header)
    setInstructions(GENERAL_NAME)
    binding.editFieldTextInputLayout.hint = capitalized(EDIT_FIELD)
    binding.editFieldTextInputLayout.helperText = getString(R.string.asterisk_required)
    binding.editFieldTextInputLayout.isCounterEnabled = false
    binding.editFieldTextInputEditText.inputType = InputType.TYPE_CLASS_PHONE

    // The emitted value is ignored, so every emission sets the same invalid-number error.
    profileViewModel.invalidPhoneNumberLiveData.observe(this) {
      binding.editFieldTextInputLayout.error = getString(R.string.invalid_phone_number)
    }

    profileViewModel.contactMethodSessionStartLiveData.observe(this) { owner ->
      if (!owner.first || owner?.second?.token == null) {
        showAlertDialog(
          getString(R.string.ruh_roh_label),
          String.format(getString(R.string.error_body), getString(R.string.verify_your_phone_number))
        )
      } else {
        val intent = Intent(this, VerifyPhoneCode::class.java)
        // phoneNumber holds the raw typed text, not the normalized string sent to the view model.
        phoneNumber?.let { intent.putExtra("verification code *", it) }
        intent.putExtra("TOKEN", owner.second?.token)
        startActivity(intent)
        finish()
      }
    }

    binding.saveButton.setOnClickListener {
      phoneNumber = binding.editFieldTextInputEditText.text.toString()
      val phoneNumberUtil = PhoneNumberUtil.getInstance()
      if (binding.editFieldTextInputEditText.text == null || binding.editFieldTextInputEditText.text!!.isEmpty()) {
        binding.editFieldTextInputLayout.error = getString(R.string.asterisk_required)
      } else {
        try {

          val phoneNumberParsed: PhoneNumber? =
            phoneNumberUtil.parse(phoneNumber, "US")
          if (binding.editFieldTextInputEditText.text == null || binding.editFieldTextInputEditText.text!!.isEmpty()) {
            binding.editFieldTextInputLayout.error = getString(R.string.asterisk_required)
          } else if (!phoneNumberUtil.isValidNumber(phoneNumberParsed)) {
            binding.editFieldTextInputLayout.error = getString(R.string.invalid_phone_number)
          } else if (phoneNumberParsed != null) {
            // "+" followed by country code and national number
            val phoneNumberString =
              "+" + phoneNumberParsed.countryCode + phoneNumberParsed.nationalNumber
            profileViewModel.startContactMethodVerificationSession(ContactMethod("phone", phoneNumberString, null))
          }
        } catch (e: NumberParseException) {
          // parse throws for text it cannot read as a number. That case shows the same error as a
          // number that fails isValidNumber.
          binding.editFieldTextInputLayout.error = getString(R.string.invalid_phone_number)
        }
      }
    }
  }
}
