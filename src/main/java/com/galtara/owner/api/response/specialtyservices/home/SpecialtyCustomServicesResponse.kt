/*
 * Carries one page of specialty custom service entries with its paging counters; any field may be
 * null.
 */
package com.galtara.owner.api.response.specialtyservices.home

import java.io.Serializable

data class SpecialtyCustomServicesResponse(
    val total: Int? = null,
    val perPage: Int? = null,
    val lastPage: Int? = null,
    val page: Int? = null,
    val items: List<SpecialtyCustomServiceItems>? = null
) : Serializable
