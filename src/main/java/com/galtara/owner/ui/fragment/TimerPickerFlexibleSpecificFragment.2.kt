package com.galtara.owner.ui.fragment

const val ARG_SELECTED_DATE = "ARG_SELECTED_DATE"
const val FLEXIBLE_TIME_SCREEN = 0
/**
 * Screen indexes for the time picker; flexible is 0 and precise is 1.
 */
const val PRECISE_TIME_SCREEN = 1
