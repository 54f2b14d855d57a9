/*
 * Each call returns the same stored Fragment, so it acts as a constant producer.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import androidx.fragment.app.Fragment

class TippingBottomSheetSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
