/*
 * Carries a schedule date, a mode, a reschedule flag and two ids as a request body.
 */
package com.galtara.owner.api.request

/**
 * The properties have no name annotations, so their serialized keys match the property names.
 */
data class EditTimeCancelScheduleRequest(var date: String? = null,
                                         var mode: Int? = null,
                                         var reschedule_request: Boolean? = null,
                                         var id: String? = null,
                                         var schedule_id: String? = null)
