/*
 * Declares a top-level string constant named after the bottom sheet dialog class.
 */
package com.galtara.owner.ui.fragment.dialogfragment

const val TAG = "WagPremiumBottomSheetCommonDialog"
