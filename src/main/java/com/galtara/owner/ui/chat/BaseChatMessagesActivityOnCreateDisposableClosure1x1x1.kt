/*
 * Consumer for the zipped walker requests in onBookNowClicked. It first closes the progress
 * dialog. A response without profile data shows the same error dialog as a failed request.
 * Otherwise it opens the scheduling screen for the walker id captured when the button was tapped.
 */
package com.galtara.owner.ui.chat

import com.lanvaria.wagandroid554504.R
import com.galtara.owner.api.response.WalkerProfileWithIsPreferredModel

/**
 * Success handler for combined walker profile and isPreferred response
 */
internal class BaseChatMessagesActivityOnCreateDisposableClosure1x1x1(
    private val activity: BaseChatMessagesActivity,
    private val id: String
) : Function1<WalkerProfileWithIsPreferredModel, Unit> {
    override fun invoke(model: WalkerProfileWithIsPreferredModel) {
        activity.dismissProgressDialog()
        val walkerProfile = model.walkerProfileResponse
        // A missing preferred-walker result counts as not preferred, so it is passed on as false.
        val isPreferred = model.isPreferredWalkerResponse
        val profile = walkerProfile.data?.profile
        if (profile == null) {
            activity.showErrorAlertDialog(
                activity.getString(R.string.ruh_roh_label),
                activity.getString(R.string.unable_to_fetch_walker_profile_info_error_msg)
            )
        } else {
            // navigate to choose a service page after fetching the walker profile
            activity.navigateToChooseAServiceScheduleActivity(
                id,
                isPreferred.data?.preferred ?: false,
                profile
            )
        }
    }
}
