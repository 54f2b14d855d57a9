/*
 * Error consumer for the zipped requests in onBookNowClicked; a failure of either request ends
 * here, closes the progress dialog and shows the walker-profile error.
 */
package com.galtara.owner.ui.chat

import com.lanvaria.wagandroid554504.R

/**
 * Error handler for combined walker profile and isPreferred fetch error
 */
internal class BaseChatMessagesActivityOnCreateDisposableClosure1x1x2(
    private val activity: BaseChatMessagesActivity
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        activity.dismissProgressDialog()
        activity.showErrorAlertDialog(
            activity.getString(R.string.ruh_roh_label),
            activity.getString(R.string.unable_to_fetch_walker_profile_info_error_msg)
        )
    }
}
