package com.lanvaria.wagandroid554504.ui.activity

import com.galtara.owner.api.response.walkerprofile.ReviewsItem

// Orders reviews newest first by comparing their timestamps as text.
internal object BaseWalkerProfileActivityGetFilteredShortReviewsListClosure : Function2<ReviewsItem, ReviewsItem, Int> {
    override fun invoke(o1: ReviewsItem, o2: ReviewsItem): Int {
       // Swapping o2 and o1 gives descending order; equal timestamp strings return 0 and tie.
       return o2.timestamp.toString().compareTo(o1.timestamp.toString())
    }
}
