/*
 * Sorts ServiceTypeInfoModel items by duration in ascending order. compareValues places a null
 * duration before any non-null one.
 */
package com.galtara.owner.ui.activity

import com.galtara.owner.models.ServiceTypeInfoModel

class WagHealthServiceSelectionActivityGetServiceTypeInfoListInlinedSortByClosure : Comparator<ServiceTypeInfoModel> {
    override fun compare(o1: ServiceTypeInfoModel, o2: ServiceTypeInfoModel): Int = compareValues(
        o1.duration, o2.duration
    )
}
