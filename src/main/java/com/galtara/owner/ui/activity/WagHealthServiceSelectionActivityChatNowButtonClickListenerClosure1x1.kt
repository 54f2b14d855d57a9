/*
 * Handles the chat-now bottom sheet. The other button hands control to the activity's
 * getUpcomingServicesAndNavigateToPurchaseOnlineVetScreen, and OK or cancel takes no action.
 */
package com.galtara.owner.ui.activity

import com.galtara.owner.ui.fragment.dialogfragment.WagCommonBottomSheetDialog

class WagHealthServiceSelectionActivityChatNowButtonClickListenerClosure1x1(val activity: WagHealthServiceSelectionActivity) :
    WagCommonBottomSheetDialog.ItemClickListener {
    override fun onOkOrCancelClick() {
    }

    override fun onOtherButtonClick() {
        activity.getUpcomingServicesAndNavigateToPurchaseOnlineVetScreen()
    }


}
