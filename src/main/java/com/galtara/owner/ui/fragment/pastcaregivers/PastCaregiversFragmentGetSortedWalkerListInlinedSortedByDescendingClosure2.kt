/*
 * Orders walkers by completed walk count, with the highest count first.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import com.galtara.owner.api.response.Walker

import java.util.Comparator

class PastCaregiversFragmentGetSortedWalkerListInlinedSortedByDescendingClosure2 : Comparator<Walker> {
    override fun compare(o1: Walker, o2: Walker): Int {
        // Comparing o2 against o1 reverses the order, so a walker with 12 walks sorts before one
        // with 3.
        return compareValues(o2.walk_completed_count, o1.walk_completed_count)
    }
}
