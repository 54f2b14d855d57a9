/*
 * Holds one page of MyScheduleResponse items with total, page, lastPage and perPage counts.
 */
package com.galtara.owner.api.response

data class ScheduleRequestResponse(
    val total: Int,
    val lastPage: Int,
    val page: Int,
    val perPage: Int,
    val items: List<MyScheduleResponse>
)
