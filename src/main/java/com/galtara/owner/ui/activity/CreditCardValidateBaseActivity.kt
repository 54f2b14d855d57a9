/*
 * Declares module-internal request codes and dialog tags for credit card screens.
 */
package com.galtara.owner.ui.activity

internal const val REQUEST_ADD_CREDIT_CARD = 4000

internal const val REQUEST_SELECT_CREDIT_CARD = 4001

internal const val DIALOG_TAG_REJECTED = "custom_dialog_rejected"

internal const val DIALOG_TAG_SUCCESS = "custom_dialog_success"
