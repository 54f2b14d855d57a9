package com.lanvaria.wagandroid554504.ui.activity

import com.galtara.owner.api.response.walkerprofile.ReviewsItem

// Orders reviews newest first by comparing their timestamps as text.
internal object BaseWalkerProfileActivityGetFilteredCompleteReviewsListClosure :
    Function2<ReviewsItem, ReviewsItem, Int> {
    override fun invoke(o1: ReviewsItem, o2: ReviewsItem): Int {
        // Text order matches time order only for equal-width timestamps: "9" sorts after "10",
        // since characters compare left to right.
        return o2.timestamp.toString().compareTo(o1.timestamp.toString())
    }

}
