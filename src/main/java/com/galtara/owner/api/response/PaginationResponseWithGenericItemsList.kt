/*
 * One page of items of any type, with its paging counts.
 */
package com.galtara.owner.api.response

data class PaginationResponseWithGenericItemsList<T>(
    val total: Int,
    val lastPage: Int,
    val page: Int,
    val perPage: Int,
    val items: List<T>
)
