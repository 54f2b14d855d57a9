package com.galtara.owner.ui.activity.booking

/**
 * Intent extra key for the walker passed in when rebooking.
 */
const val ARG_WALKER_FOR_REBOOK = "ARG_WALKER_FOR_REBOOK"
