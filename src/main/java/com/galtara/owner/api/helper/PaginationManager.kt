package com.galtara.owner.api.helper

/**
 * Fields are mutable vars, so copies made with copy() diverge once either side advances page.
 */
data class PaginationManager (
    var perPage: Int = 10,
    var page: Int = 1,
    var total: Int? = null,
    var lastPage: Int? = null,
    var lastReceivedPage: Int? = null,
    var currentTotal: Int = 0,
    var lastSentTimeStamp: String? = null
) {


    /**
     * Determines if there is more data to fetch.
     *
     * This function checks if the current page is less than or equal to the last page of results.
     * If the last page is not known yet, more data is assumed to be available.
     *
     * @return true if there is more data to fetch, false otherwise.
     */
    fun hasMoreDataToFetch(): Boolean {
        // No last page yet means there may still be more pages
        return lastPage?.let { page <= it } ?: true
    }
}
