/*
 * Orders walkers by last_walk_completed in descending order, with the largest value first.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import com.galtara.owner.api.response.Walker

import java.util.Comparator

class PastCaregiversFragmentGetSortedWalkerListInlinedSortedByDescendingClosure3 : Comparator<Walker> {
    override fun compare(o1: Walker, o2: Walker): Int {
        // Swapping the operands reverses the order, and compareValues ranks a null value lowest,
        // which would place it last.
        return compareValues(o2.last_walk_completed, o1.last_walk_completed)
    }
}
