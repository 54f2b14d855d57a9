/*
 * Turns a click on the dialog's other button into a deletion of the fragment's pet.
 */
package com.galtara.owner.ui.fragment

import com.galtara.owner.ui.fragment.dialogfragment.WagCommonBottomSheetDialog

class PetInfoFragmentDisplayRemovePetFlowClosure1x1(private val fragment: PetInfoFragment):
    WagCommonBottomSheetDialog.ItemClickListener {

    override fun onOkOrCancelClick() {

    }

    override fun onOtherButtonClick() {
        // Reads both properties from the fragment when the click happens, not when this listener
        // is built.
        fragment.profileViewModel.deleteDog(fragment.petId)
    }
}
