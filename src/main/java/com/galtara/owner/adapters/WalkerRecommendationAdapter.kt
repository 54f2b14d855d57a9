/*
 * Shows a list of walker recommendations, one row per item, each row giving the recommender's
 * name, the recommendation date and its comment. RecyclerView creates holders through
 * onCreateViewHolder, which inflates the row binding. It then calls onBindViewHolder, which looks
 * up the item by position and hands it to the holder's bind. The list is fixed at construction,
 * and getItemCount reports its size.
 */
package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.databinding.ItemWalkerRecommendationBinding
import com.lanvaria.wagandroid554504.util.DateUtil
import com.galtara.owner.api.response.RecommendationsInfoResponse

class WalkerRecommendationAdapter(private val recommendationList: List<RecommendationsInfoResponse.RecommendationsItem>) : RecyclerView.Adapter<WalkerRecommendationAdapter.RecommendationViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecommendationViewHolder {
        val itemBinding =
            ItemWalkerRecommendationBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return RecommendationViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: RecommendationViewHolder, position: Int) {
        val recommendationItem = recommendationList[position]

        viewHolder.bind(position, recommendationItem)
    }

    override fun getItemCount(): Int {
        return recommendationList.size
    }

    class RecommendationViewHolder(val itemBinding: ItemWalkerRecommendationBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int, review: RecommendationsInfoResponse.RecommendationsItem) {

            itemBinding.nameTextView.text = review.name

            // The timestamp goes through DateUtil.parseDate, and only a non-null result is
            // formatted, so an unparseable timestamp leaves the date view's text as it was.
            val date = DateUtil.parseDate(review.timestamp)
            if (date != null) {
                itemBinding.recommendDateTextView.text = DateUtil.getMonthAndDayYear(date)
            }

            itemBinding.recommendDescriptionTextView.text = review.comment

        }
    }
}
