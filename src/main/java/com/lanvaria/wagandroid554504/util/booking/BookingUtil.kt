package com.lanvaria.wagandroid554504.util.booking

/** Booking and home-screen flags the screens share while the app runs. */
private var fetchedServicesInfo = false
/**
 * These live for the whole process and are not synchronized; they reset only when the process
 * restarts.
 */
private var trustSafety = false
private var autoBookingUX = false
private var fromAutoBooking = false
/**
 * Null means never set; the setter takes only non-null, so it can't go back to null.
 */
private var fromSchedule: Boolean? = null
private var bookingEstimatedPriceRangeId: Int? = null

fun isFetchedServicesInfo(): Boolean = fetchedServicesInfo
fun setFetchedServicesInfo(value: Boolean) { fetchedServicesInfo = value }

val showTrustSafety: Boolean get() = trustSafety
fun setShowTrustSafety(value: Boolean) { trustSafety = value }

fun isAutoBookingUX(): Boolean = autoBookingUX
fun setAutoBookingUX(value: Boolean) { autoBookingUX = value }

fun isFromAutoBooking(): Boolean = fromAutoBooking
fun setFromAutoBooking(value: Boolean) { fromAutoBooking = value }

fun isFromSchedule(): Boolean? = fromSchedule
fun setFromSchedule(value: Boolean) { fromSchedule = value }

fun getBookingEstimatedPriceRangeId(): Int? = bookingEstimatedPriceRangeId
fun setBookingEstimatedPriceRangeId(value: Int?) { bookingEstimatedPriceRangeId = value }

/** An owner with no completed walk yet counts as new. */
fun isNewUser(walkCompletedCount: Int?): Boolean = (walkCompletedCount ?: 0) == 0
