/*
 * Handles the ask-question bottom sheet on WagHealthServiceSelectionActivity. Only the other
 * button does anything: it saves the disclaimer flag and then hands control back to the activity.
 * OK or cancel takes no action.
 */
package com.galtara.owner.ui.activity

import com.galtara.owner.ui.fragment.dialogfragment.WagCommonBottomSheetDialog

class WagHealthServiceSelectionActivityAskQuestionButtonClickListenerClosure1x1(private val activity: WagHealthServiceSelectionActivity) :
    WagCommonBottomSheetDialog.ItemClickListener {
    override fun onOtherButtonClick() {
        // Remember that the disclaimer has been displayed before navigating to AskExpert.
        activity.mPersistentDataManager.saveFindMyAnswerVetDisplayedDisclaimer(true)
        activity.checkWagPremiumStatusAndNavigateToAskExpert()
    }


    override fun onOkOrCancelClick() {

    }


}
