/*
 * Edits the user's email address and starts verification of the new one. onCreate prefills the
 * field from the launch extras and sets up the shared layout. The save button stores the typed
 * text in email and asks profileViewModel to open an email verification session. The session
 * observer then shows an error dialog, or opens VerifyEmailCode with the email and token and
 * finishes.
 */
package com.lanvaria.wagandroid554504.ui.activity.editprofilefields

import android.content.Intent
import android.os.Bundle
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.util.capitalized
import com.galtara.owner.api.response.editProfile.ContactMethod

class EditEmail : EditProfileFieldActivity() {

  companion object {
    const val EDIT_FIELD = "email"
    const val GENERAL_NAME = "email address"
  }

  var email: String? = null


  override fun onCreate(savedInstance: Bundle?) {
    super.onCreate(savedInstance)
    // The extra key is EDIT_FIELD lowercased, which is "email". If the extra is absent, the field
    // stays empty and email stays null until the user saves.
    intent.extras?.getString(EDIT_FIELD.lowercase())?.let {
      email = it
      binding.editFieldTextInputEditText.setText(it)
    }
    binding.iconImageView.setImageResource(R.drawable.ic_edit_email)
    populateTextFieldsWithExistingText(EDIT_FIELD, null)
    binding.fieldHeader.text = getString(R.string.edit_email_header)
    setInstructions(GENERAL_NAME)
    binding.editFieldTextInputLayout.hint = capitalized(EDIT_FIELD)
    binding.editFieldTextInputLayout.isCounterEnabled = false
    binding.editSecondFieldTextInputLayout.isCounterEnabled = false

    profileViewModel.contactMethodSessionStartLiveData.observe(this) { owner ->
      if (!owner.first || owner?.second?.token == null) {
        showAlertDialog(
          getString(R.string.error_body),
          String.format(getString(R.string.error_body), getString(R.string.verify_your_email))
        )
      } else {
        val intent = Intent(this, VerifyEmailCode::class.java)
        this@EditEmail.email?.let {
          intent.putExtra(
            "verification code *",
            it
          )
        }
        intent.putExtra("TOKEN", owner.second?.token)
        startActivity(intent)
        finish()
      }
    }


    binding.saveButton.setOnClickListener {
      // email is overwritten before the empty check, so the address forwarded to VerifyEmailCode
      // is the last one submitted.
      email = binding.editFieldTextInputEditText.text.toString()
      if (binding.editFieldTextInputEditText.text == null || binding.editFieldTextInputEditText.text!!.isEmpty()) {
        binding.editFieldTextInputLayout.error = getString(R.string.asterisk_required)
      } else {
        email?.let { email1 -> profileViewModel.startContactMethodVerificationSession(ContactMethod("email", email1, null)) }
      }
    }
  }
}
