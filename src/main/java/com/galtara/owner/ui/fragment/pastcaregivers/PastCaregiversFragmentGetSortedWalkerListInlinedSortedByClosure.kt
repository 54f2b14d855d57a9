/*
 * Orders walkers from A to Z by first name, ignoring letter case.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import com.galtara.owner.api.response.Walker

import java.util.Comparator
import java.util.Locale

class PastCaregiversFragmentGetSortedWalkerListInlinedSortedByClosure : Comparator<Walker> {
    override fun compare(o1: Walker, o2: Walker): Int {
        // Both names are lowercased with US rules first, so "bella" sorts before "Max", and equal
        // names return 0.
        return compareValues(o1.first_name.lowercase(Locale.US), o2.first_name.lowercase(Locale.US))
    }
}
