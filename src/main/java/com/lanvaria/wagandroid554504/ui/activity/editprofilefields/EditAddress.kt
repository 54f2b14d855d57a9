package com.lanvaria.wagandroid554504.ui.activity.editprofilefields

import android.os.Bundle
import com.lanvaria.wagandroid554504.R
import com.galtara.owner.api.response.AddressUpdateRequest
import com.galtara.owner.api.response.AddressV6Response

/**
 * Edits the street line and the suite or apartment of the owner's address; city, postal code,
 * state and country are kept from the address on file.
 */
class EditAddress : EditProfileFieldActivity() {

  companion object {
    const val EDIT_FIELD = "street address"
    const val EDIT_FIELD_SECONDARY = "Suite # or Apt #"
    const val GENERAL_NAME = "address"
  }

  private var currentAddress: AddressV6Response? = null
  private var saving = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    populateTextFieldsWithExistingText(EDIT_FIELD, EDIT_FIELD_SECONDARY)
    binding.fieldHeader.text = getString(R.string.add_your_home_address)
    setInstructions(GENERAL_NAME)
    showSecondaryTextEditLayout()
    binding.editFieldTextInputLayout.hint = EDIT_FIELD
    binding.editSecondFieldTextInputLayout.hint = EDIT_FIELD_SECONDARY

    val ownerId = mWagUserManager.userId
    profileViewModel.addressLiveData.observe(this) { address ->
      if (saving) finish() else currentAddress = address
    }
    profileViewModel.errorLiveData.observe(this) { error ->
      if (error) {
        saving = false
        showAlertDialog(getString(R.string.ruh_roh_label),
          String.format(getString(R.string.error_body), String.format(getString(R.string.error_update_your_x), GENERAL_NAME)))
      }
    }
    profileViewModel.getAddress(ownerId)

    binding.saveButton.setOnClickListener {
      val street = binding.editFieldTextInputEditText.text?.toString()
      val address = currentAddress
      if (street.isNullOrEmpty()) {
        binding.editFieldTextInputLayout.error = getString(R.string.please_fill_out_address)
      } else if (address != null) {
        saving = true
        profileViewModel.updateAddress(ownerId, AddressUpdateRequest(street,
          binding.editSecondFieldTextInputEditText.text?.toString(), address.city, address.postalCode,
          address.administrativeAreaLevel1, address.country))
      }
    }
  }
}
