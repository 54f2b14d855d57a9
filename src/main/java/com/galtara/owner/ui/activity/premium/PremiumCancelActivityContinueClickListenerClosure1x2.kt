/*
 * Handles the buttons of the cancel dialog for the given activity: the other button calls
 * unSubscribeWagPremium, while ok or cancel does nothing.
 */
package com.galtara.owner.ui.activity.premium

import com.galtara.owner.ui.fragment.dialogfragment.WagPremiumBottomSheetCommonDialog

class PremiumCancelActivityContinueClickListenerClosure1x2(private val activity: PremiumCancelActivity) :
        WagPremiumBottomSheetCommonDialog.ItemClickListener {

    override fun onOkOrCancelClick() {
    }

    override fun onOtherButtonClick() {
        activity.unSubscribeWagPremium()
    }


}
