/*
 * Declares three callbacks, each taking a Walker, that an implementer supplies for navigation and
 * removing preferred walkers.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import com.galtara.owner.api.response.Walker

interface PastCaregiverFragmentListener {
    fun navigateToPastCaregiverFragment(updatedWalker: Walker, isPreferred: Boolean)
    fun navigateToPreferredCaregiverFragment(updatedWalker: Walker, isPreferred: Boolean)
    fun removePreferredWalker(walker: Walker, position: Int)
}
