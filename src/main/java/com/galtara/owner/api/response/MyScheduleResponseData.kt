/*
 * Wraps a single ScheduleRequestResponse under a data field.
 */
package com.galtara.owner.api.response

data class MyScheduleResponseData(val data:ScheduleRequestResponse)
