/*
 * Singleton holding mutable specialty-service state; SpecialtyServicesViewModel copies fetched
 * allowed custom service items here, so code without that view model can read them.
 */
package com.galtara.owner.viewmodels.specialty.services

import com.lanvaria.wagandroid554504.ui.reports.Report
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems

import timber.log.Timber

object SpecialtyServicesData {

    var allowedCustomServiceItems: List<SpecialtyCustomServiceItems> = ArrayList()

    var liveCustomServiceName: String? = null
    var liveCustomServiceCategory: String? = null
    var allowedOrOfferedAddOnsIsEmpty: Boolean? = false
    var addOnTags: List<String> = ArrayList()
    var report:Report? = null

    var isEnableScheduleBackup = false

    fun instance(): SpecialtyServicesData = this

    /**
     * Resets only the schedule-backup flag; every other field keeps its value.
     */
    fun clear() {
        isEnableScheduleBackup = false
        Timber.i("isBackUpAddonsConflict${SpecialtyServicesData.isEnableScheduleBackup}")
    }


}
