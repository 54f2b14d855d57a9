/*
 * Orders training entries by ascending length using compareValues; entries with equal lengths
 * compare as zero.
 */
package com.galtara.owner.ui.activity.booking.training

import com.galtara.owner.api.response.TrainingTypeInfoResponse

class TrainingServiceSelectionActivityGetServiceTypeInfoListInlinedSortedByClosure : Comparator<TrainingTypeInfoResponse.Training> {

    override fun compare(o1: TrainingTypeInfoResponse.Training, o2: TrainingTypeInfoResponse.Training): Int {
        return compareValues(o1.length, o2.length)
    }
}
