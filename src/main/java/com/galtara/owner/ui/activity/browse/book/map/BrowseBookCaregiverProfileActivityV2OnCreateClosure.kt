/*
 * Reacts to a Boolean signal that walker info has loaded. When it is true, it first hides the
 * promoted badge and clears the avatar's click listener. Then, if walkerInfo is set and the walker
 * is promoted, it shows the badge again and makes the avatar tap log an event and open the FAQ
 * bottom sheet.
 */
package com.galtara.owner.ui.activity.browse.book.map

import com.lanvaria.wagandroid554504.segment.SegmentEventsManager
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.PromotedWalkerFaqBottomSheet
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show

internal class BrowseBookCaregiverProfileActivityV2OnCreateClosure(private val activity: BrowseBookCaregiverProfileActivityV2) :
    Function1<Boolean, Unit> {

    override operator fun invoke(walkerInfoLoaded: Boolean) {
        // A false signal leaves the badge and the avatar listener exactly as they were.
        if (walkerInfoLoaded) {
            // Resetting first means a badge or listener left from an earlier promoted walker does
            // not stay when the walker is not promoted or walkerInfo is null.
            activity.binding.newWalkerProfileInclude.walkerIsPromotedImageView.gone()
            activity.binding.newWalkerProfileInclude.walkerAvatarImageView.setOnClickListener(null)
            activity.walkerInfo?.let {
                // Only promoted walkers show the badge and open the FAQ sheet from the avatar
                if (it.isPromoted) {
                    activity.binding.newWalkerProfileInclude.walkerIsPromotedImageView.show()
                    activity.binding.newWalkerProfileInclude.walkerAvatarImageView.setOnClickListener { _ ->
                        val walkerId = activity.walkerId
                        // The event is logged only when walkerId is known, but the sheet opens
                        // either way.
                        if (walkerId != null) {
                            SegmentEventsManager().logTakeOverPresentedEvent(walkerId)
                        }
                        PromotedWalkerFaqBottomSheet.show(activity)
                    }
                }
            }
        }
    }
}
