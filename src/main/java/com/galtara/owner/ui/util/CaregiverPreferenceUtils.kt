/*
 * Builds the owner-facing message about how long a caregiver match preference waits, using the
 * current user's per-type wait minutes. Both getPetParentMatchMessage overloads pick a branch by
 * service type: an overnight or a recurring walk or drop-in shows whole hours, a one-off walk or
 * drop-in shows minutes, and anything else keeps the generic description. A stored zero is
 * replaced by a default: 180 minutes for overnights and recurring services, 30 for walks. The
 * first overload returns HTML-parsed Spanned text built from BookingOptions. The second returns
 * plain strings from the _no_html resources.
 */
package com.galtara.owner.ui.util

import android.content.Context
import android.text.Html
import android.text.Spanned
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions
import com.galtara.owner.api.response.OwnerChoiceWaitWalkTypeMinutes
import com.galtara.owner.api.response.WagServiceType

class CaregiverPreferenceUtils {
    companion object {

        /**
         * True only for recurring walks or drop-ins; a recurring overnight or a one-off walk gives
         * false.
         */
        fun isRecurringWalkOrDropIn(isRecurring: Boolean, wagServiceType: WagServiceType): Boolean {
            return isRecurring && (wagServiceType.isWalk() || wagServiceType.isDropIn())
        }

        // Sitting is an Overnight
        fun getWaitDurationOvernights(ownerChoiceWaitInMinutes: OwnerChoiceWaitWalkTypeMinutes?) =
                if (ownerChoiceWaitInMinutes?.sitting == 0) 180 else ownerChoiceWaitInMinutes?.sitting

        /**
         * A stored 0 becomes 180; a missing user or field yields null, and other values pass
         * through unchanged.
         */
        fun getWaitDurationRecurringWalksDropins(ownerChoiceWaitInMinutes: OwnerChoiceWaitWalkTypeMinutes?) =
                if (ownerChoiceWaitInMinutes?.recurring == 0) 180 else ownerChoiceWaitInMinutes?.recurring

        /**
         * Here a stored 0 becomes 30 minutes; a null value still passes through as null.
         */
        fun getWaitDurationWalksDropins(ownerChoiceWaitInMinutes: OwnerChoiceWaitWalkTypeMinutes?) =
                if (ownerChoiceWaitInMinutes?.walk == 0) 30 else ownerChoiceWaitInMinutes?.walk

        fun getPetParentMatchMessage(
                bookingOptions: BookingOptions,
                mWagUserManager: WagUserManager,
                context: Context,
        ): Spanned {
            val wagServiceType = bookingOptions.wagServiceType
            val isRecurring = bookingOptions.isRecurring
            // Null when there is no current user, and that null carries into the duration helpers.
            val ownerChoiceWaitInMinutes: OwnerChoiceWaitWalkTypeMinutes? = mWagUserManager.user?.owner_choice_wait_walk_type_minutes
            // Generic description, returned as is when the service is not an overnight, walk or
            // drop-in; flag 0 parses the text in legacy HTML mode.
            var messageOnCriteria: Spanned =
                    Html.fromHtml(
                            context.getString(R.string.pet_parent_match_preference_description),
                            0
                    )

            return if (wagServiceType.isOvernight() || isRecurringWalkOrDropIn(isRecurring, wagServiceType)) {
                val timeInHours =
                        if (isRecurringWalkOrDropIn(isRecurring, wagServiceType)) {
                            // The recurring check comes first, so a recurring walk or drop-in uses
                            // the recurring value. Integer division truncates: 180 minutes gives 3
                            // hours and 90 gives 1.
                            getWaitDurationRecurringWalksDropins(ownerChoiceWaitInMinutes)?.div(60)
                        } else {
                            getWaitDurationOvernights(ownerChoiceWaitInMinutes)?.div(60)
                        }
                // A null hour count becomes 0, which is used both to choose the plural form and as
                // the shown number.
                messageOnCriteria =
                        Html.fromHtml(
                                context.getString(
                                        R.string.pet_parent_match_preference_overnight_description,
                                        context.resources.getQuantityString(
                                                R.plurals.hours_full,
                                                timeInHours ?: 0,
                                                timeInHours ?: 0
                                        )
                                ),
                                0
                        )
                messageOnCriteria
            } else if (wagServiceType.isWalk() || wagServiceType.isDropIn()) {
                // Shows raw minutes, not hours: a stored walk wait of 0 appears as 30.
                Html.fromHtml(
                        context.getString(
                                R.string.pet_parent_match_preference_walks_dropins_description,
                                getWaitDurationWalksDropins(ownerChoiceWaitInMinutes).toString()
                        ),
                        0
                )
            } else {
                messageOnCriteria
            }
        }

        /**
         * Uses the same branching as the overload above, but takes the service type and recurrence
         * directly and returns plain text with no HTML parsing.
         */
        fun getPetParentMatchMessage(
                mWagUserManager: WagUserManager,
                context: Context,
                wagServiceType: WagServiceType,
                isRecurring: Boolean,
        ): String {
            val ownerChoiceWaitInMinutes: OwnerChoiceWaitWalkTypeMinutes? = mWagUserManager.user?.owner_choice_wait_walk_type_minutes
            var messageOnCriteria: String =
                    context.getString(R.string.pet_parent_match_preference_description)

            return if (wagServiceType.isOvernight() || isRecurringWalkOrDropIn(isRecurring, wagServiceType)) {
                val timeInHours =
                        if (isRecurringWalkOrDropIn(isRecurring, wagServiceType)) {
                            // Same truncation as above: 150 minutes gives 2 hours.
                            getWaitDurationRecurringWalksDropins(ownerChoiceWaitInMinutes)?.div(60)
                        } else {
                            getWaitDurationOvernights(ownerChoiceWaitInMinutes)?.div(60)
                        }
                messageOnCriteria =
                        context.getString(
                                R.string.pet_parent_match_preference_overnight_description_no_html,
                                context.resources.getQuantityString(
                                        R.plurals.hours_full,
                                        timeInHours ?: 0,
                                        timeInHours ?: 0
                                )
                        )
                messageOnCriteria
            } else if (wagServiceType.isWalk() || wagServiceType.isDropIn()) {
                context.getString(
                        R.string.pet_parent_match_preference_walks_dropins_description_no_html,
                        getWaitDurationWalksDropins(ownerChoiceWaitInMinutes).toString()
                )
            } else {
                messageOnCriteria
            }
        }
    }
}
