/*
 * Orders short reviews in reverse by the text of their timestamps, comparing the strings character
 * by character rather than as numbers.
 */
package com.lanvaria.wagandroid554504.ui.activity

import com.galtara.owner.api.response.walkerprofile.ReviewsItem

object WalkerProfileActivityGetFilteredShortReviewsListClosure: (ReviewsItem, ReviewsItem) -> Int {

    override fun invoke(item1: ReviewsItem, item2: ReviewsItem): Int {
       // Swapping item2 and item1 reverses the order: "300" against "250" puts the "300" review
       // first.
       return item2.timestamp.toString().compareTo(item1.timestamp.toString())
    }
}
