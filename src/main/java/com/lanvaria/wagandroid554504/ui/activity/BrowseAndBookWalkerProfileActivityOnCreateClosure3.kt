package com.lanvaria.wagandroid554504.ui.activity

import android.view.View
import com.lanvaria.wagandroid554504.segment.SegmentEventsManager
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.PromotedWalkerFaqBottomSheet
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show

/**
 * Handler for walker info loaded event
 */
internal class BrowseAndBookWalkerProfileActivityOnCreateClosure3(private val activity: BrowseAndBookWalkerProfileActivity) :
    Function1<Boolean, Unit> {

    /**
     * Runs each time the loaded flag changes; false leaves the views as they are.
     */
    override fun invoke(walkerInfoLoaded: Boolean) {
        if (walkerInfoLoaded) {
            // Hide the promoted image view and remove its click listener
            activity.binding.activityNewWalkerProfileInclude.walkerIsPromotedImageView.gone()
            activity.binding.activityNewWalkerProfileInclude.walkerAvatarImageView.setOnClickListener(null)

            // A null walkerInfo leaves the badge hidden and the avatar not clickable.
            activity.walkerInfo?.let {
                if (it.isPromoted) {
                    activity.binding.activityNewWalkerProfileInclude.walkerIsPromotedImageView.show()

                    // Set the click listener for the avatar to handle the promoted click
                    activity.binding.activityNewWalkerProfileInclude.walkerAvatarImageView.setOnClickListener {
                        onPromotedAvatarClick(activity, it)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Click handler for the promoted avatar
         */
        private fun onPromotedAvatarClick(
            activity: BrowseAndBookWalkerProfileActivity,
            view: View
        ) {
            // Log take over presented event
            activity.walkerId?.let {
                // The event is logged only when walkerId is known; the sheet is shown either way.
                SegmentEventsManager()
                    .logTakeOverPresentedEvent(it)
            }

            // Show the promoted walker faq bottom sheet
            PromotedWalkerFaqBottomSheet.show(activity)
        }
    }
}
