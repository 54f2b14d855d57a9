/*
 * Wraps one page of booked service items with paging counts.
 */
package com.galtara.owner.api.response.services

data class BookedServicesResponse(
    val total: Int,
    val lastPage: Int,
    val page: Int,
    val perPage: Int,
    val items: List<BookedServicesItems>
)
