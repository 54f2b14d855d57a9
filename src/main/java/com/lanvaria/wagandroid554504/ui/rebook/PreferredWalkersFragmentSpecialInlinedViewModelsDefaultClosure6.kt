/*
 * When invoked, this hands back the captured fragment unchanged, as a zero-argument Fragment
 * producer.
 */
package com.lanvaria.wagandroid554504.ui.rebook

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class PreferredWalkersFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val fragment: Fragment
) : Lambda<Fragment>(
    arity = 0
), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
