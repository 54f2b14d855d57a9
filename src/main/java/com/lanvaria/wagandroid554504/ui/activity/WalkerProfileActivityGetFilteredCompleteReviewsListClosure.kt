/*
 * Orders reviews newest-first by comparing the text form of their timestamps in reverse, so the
 * comparison is lexicographic rather than numeric.
 */
package com.lanvaria.wagandroid554504.ui.activity

import com.galtara.owner.api.response.walkerprofile.ReviewsItem

object WalkerProfileActivityGetFilteredCompleteReviewsListClosure: (ReviewsItem, ReviewsItem) -> Int {

    override fun invoke(item1: ReviewsItem, item2: ReviewsItem): Int {
        // For example, item1 at "100" and item2 at "200" give a positive result, so item2 sorts
        // first.
        return item2.timestamp.toString().compareTo(item1.timestamp.toString())
    }
}
