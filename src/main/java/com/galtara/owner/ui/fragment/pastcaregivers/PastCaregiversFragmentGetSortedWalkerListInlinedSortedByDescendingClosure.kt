/*
 * Orders walkers from Z to A by first name, ignoring letter case.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import com.galtara.owner.api.response.Walker

import java.util.Comparator
import java.util.Locale

class PastCaregiversFragmentGetSortedWalkerListInlinedSortedByDescendingClosure : Comparator<Walker> {
    override fun compare(o1: Walker, o2: Walker): Int {
        // Swapping o1 and o2 reverses the ascending order, and Locale.US keeps results the same
        // under any device locale.
        return compareValues(o2.first_name.lowercase(Locale.US), o1.first_name.lowercase(Locale.US))
    }
}
