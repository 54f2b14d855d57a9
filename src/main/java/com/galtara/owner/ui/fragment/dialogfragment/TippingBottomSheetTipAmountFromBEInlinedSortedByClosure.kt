/*
 * Orders SuggestedTip items by ascending percentage. compareValues ranks a null percentage before
 * any non-null one.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import com.galtara.owner.api.response.SuggestedTip
import java.util.Comparator

class TippingBottomSheetTipAmountFromBEInlinedSortedByClosure: Comparator<SuggestedTip> {
    override fun compare(o1: SuggestedTip, o2: SuggestedTip): Int {
        return compareValues(o1.percentage, o2.percentage)
    }
}
