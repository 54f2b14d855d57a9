package com.galtara.owner.ui.fragment.edittime

/**
 * Argument key for the selected date; callers must use this exact key.
 */
const val ARG_SELECTED_DATE = "ARG_SELECTED_DATE"
