/*
 * Implements both click callbacks of WagPremiumBottomSheetCommonDialog.ItemClickListener with
 * empty bodies, so neither button press has any effect.
 */
package com.galtara.owner.ui.activity.booking

import com.galtara.owner.ui.fragment.dialogfragment.WagPremiumBottomSheetCommonDialog

class BookHomeAccessActivityOnActivityResultClosure : WagPremiumBottomSheetCommonDialog.ItemClickListener {
    override fun onOkOrCancelClick() {

    }

    override fun onOtherButtonClick() {

    }
}
