/*
 * Edits the user's first and last name through the shared two-field layout. onCreate prefills both
 * fields, shows the second field and sets the hints. It then wires the save button to validate
 * both names and call profileViewModel.updateName with the current user id. The nameLiveData
 * observer closes the screen on success. On failure it shows an error dialog and leaves the input
 * in place for another try.
 */
package com.lanvaria.wagandroid554504.ui.activity.editprofilefields

import android.os.Bundle
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.util.show

class EditName : EditProfileFieldActivity() {

  companion object {
    const val EDIT_FIELD = "First name"
    const val EDIT_FIELD_SECONDARY = "Last name"

    const val GENERAL_NAME = "name"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    populateTextFieldsWithExistingText(EDIT_FIELD, EDIT_FIELD_SECONDARY)
    binding.iconImageView.setImageResource(R.drawable.ic_edit_name_icon)
    binding.iconImageView.show()
    binding.fieldHeader.text = getString(R.string.edit_name_header)
    setInstructions(GENERAL_NAME)
    showSecondaryTextEditLayout()
    binding.editFieldTextInputLayout.hint = EDIT_FIELD
    binding.editSecondFieldTextInputLayout.hint = EDIT_FIELD_SECONDARY
    binding.editFieldTextInputLayout.isCounterEnabled = false
    binding.editSecondFieldTextInputLayout.isCounterEnabled = false

    profileViewModel.nameLiveData.observe(this) { success ->
      if (success.first) {
        finish()
      } else {
        showAlertDialog(
          getString(R.string.ruh_roh_label),
          String.format(
            getString(R.string.error_body),
            String.format(getString(R.string.error_update_your_x), GENERAL_NAME)
          )
        )
      }
    }

    binding.saveButton.setOnClickListener {
      val firstName = binding.editFieldTextInputEditText.text?.toString()
      val lastName = binding.editSecondFieldTextInputEditText.text?.toString()
      // The checks run in order, so when both names are empty only the first-name error is set.
      // The message inserts the label lowercased, for example "first name".
      if (firstName.isNullOrEmpty()) {
        binding.editFieldTextInputLayout.error = String.format(
          getString(R.string.error_x_is_required),
          EditName.EDIT_FIELD.lowercase()
        )
      } else  if (lastName.isNullOrEmpty()) {
        binding.editSecondFieldTextInputLayout.error = String.format(
          getString(R.string.error_x_is_required),
          EditName.EDIT_FIELD_SECONDARY.lowercase()
        )
      }else{

        // Both names are known to be non-empty here, which lets updateName take them as non-null
        // strings.
        val wagUserId = mWagUserManager.userId
        profileViewModel.updateName(
          ownerId = wagUserId,
          firstName = firstName,
          lastName = lastName
        )
      }
    }


  }
}
