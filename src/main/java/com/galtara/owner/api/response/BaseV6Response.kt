/*
 * Wraps one page of items of type T with the paging counts total, page, perPage and lastPage.
 */
package com.galtara.owner.api.response

data class BaseV6Response<T>(
    val items: List<T>,
    val total: Int,
    val lastPage: Int,
    val page: Int,
    val perPage: Int,
)
