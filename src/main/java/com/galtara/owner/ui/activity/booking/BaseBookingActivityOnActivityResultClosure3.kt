/*
 * Click listener for WagPremiumBottomSheetCommonDialog with empty button callbacks, so neither
 * click runs any code here.
 */
package com.galtara.owner.ui.activity.booking

import com.galtara.owner.ui.fragment.dialogfragment.WagPremiumBottomSheetCommonDialog

class BaseBookingActivityOnActivityResultClosure3 : WagPremiumBottomSheetCommonDialog.ItemClickListener{

    override fun onOkOrCancelClick() {
       }

    override fun onOtherButtonClick() {
        }
}
