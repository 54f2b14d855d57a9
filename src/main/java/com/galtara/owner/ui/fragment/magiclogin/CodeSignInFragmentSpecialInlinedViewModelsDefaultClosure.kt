/*
 * Returns the fragment it was built with each time it is invoked, so it can serve as a Fragment
 * producer.
 */
package com.galtara.owner.ui.fragment.magiclogin

import androidx.fragment.app.Fragment

class CodeSignInFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = this.thisViewModels
}
