/*
 * Defines the fixed help entries, each binding a numeric id to a title string resource, a link
 * string resource and a drawable resource. The resource fields are var, so assigning one changes
 * it for every user of that enum constant.
 */
package com.lanvaria.wagandroid554504.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanvaria.wagandroid554504.R

enum class Answers(val id: Int,
                   @StringRes var titleResId: Int, // ID of string resource which provides title.
                   @StringRes var linkResId: Int, // ID of string resource which provides url.
                   @DrawableRes var drawableResId: Int // ID of drawable resource which provides drawable.
) {
    /**
     * Link and drawable are both 0 here; CONTACT_SUPPORT also has a 0 link but sets a drawable.
     */
    HOW_WAG_WORKS(
            1,
            R.string.how_wag_works,
            0,
            0
    ),

    OUR_SERVICES(
            2,
            R.string.our_services,
            R.string.our_services_link,
            0
    ),

    MY_ACCOUNT(
            3,
            R.string.my_account,
            R.string.my_account_link,
            0
    ),

    HOME_ACCESS(
            4,
            R.string.home_access,
            R.string.home_access_link,
            0
    ),

    SCHEDULE_CHANGE_CANCELLATIONS(
            5,
            R.string.services_changes_challenges,
            R.string.services_changes_challenges_link,
            0
    ),

    PREPARING_YOUR_BOOKING(
            6,
            R.string.preparing_you_booking,
            R.string.preparing_you_booking_link,
            0
    ),

    CONTACTING_WALKER(
            7,
            R.string.contacting_your_walker,
            R.string.contacting_your_walker_link,
            0
    ),

    COMMUNITY_GUIDELINES(
            8,
            R.string.community_guidelines,
            R.string.community_guidelines_link,
            0
    ),

    /**
     * id is 10 while ordinal is 8, since no entry uses 9, so id and ordinal are not
     * interchangeable.
     */
    CONTACT_SUPPORT(
            10,
            R.string.contact_support,
            0,
            R.drawable.ic_gray_phone
    );

}
