/*
 * Callback for moving to the preferred or past caregiver screens with an updated walker and its
 * preferred flag.
 */
package com.galtara.owner.ui.fragment.browse.book.map

import com.galtara.owner.api.response.Walker

interface BrowseAndBookCaregiversNavigationFragmentListener {
    fun navigateToPreferredCaregiverFragment(updatedWalker: Walker, isPreferred: Boolean)
    fun navigateToPastCaregiverFragment(updatedWalker: Walker, isPreferred: Boolean)
}
