package com.lanvaria.wagandroid554504.util.booking

// Process-wide booking flags: whether the services list was fetched, and whether trust & safety should show.
private var fetchedServicesInfo = false
private var trustSafety = false

fun isFetchedServicesInfo(): Boolean = fetchedServicesInfo

fun setFetchedServicesInfo(value: Boolean) {
    fetchedServicesInfo = value
}

val showTrustSafety: Boolean
    get() = trustSafety

fun setShowTrustSafety(value: Boolean) {
    trustSafety = value
}
