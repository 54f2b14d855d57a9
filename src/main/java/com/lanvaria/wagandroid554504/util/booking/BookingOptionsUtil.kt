package com.lanvaria.wagandroid554504.util.booking

import com.lanvaria.wagandroid554504.ui.booking.BookingOptions

/** The auto-booking flow serves a fresh walk or drop-in booking, not a rebook, change request or edit. */
fun BookingOptions.isAutoBookingUXApplicable(): Boolean =
    !isRebooking && changeRequestWalker == null && !isEditWalkFlowV2 && wagServiceType.isWalkOrDropIn()
