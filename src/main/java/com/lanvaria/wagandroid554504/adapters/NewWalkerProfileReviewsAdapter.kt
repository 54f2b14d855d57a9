/*
 * Shows a list of reviews in a RecyclerView, one row per ReviewsItem, and can add the walker's
 * reply under each review. The adapter gives every row the same optional Profile and reply flag.
 * The view holder's bind fills the stars, avatar, name, type label, date and comment, then hides
 * all reply views. It shows them again only when replies are on, a Profile is given and the review
 * has a reply. Replies of 100 characters or more get a read-more link that expands and collapses
 * the text in place.
 */
package com.lanvaria.wagandroid554504.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemReviewWalkerProfileBinding
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.walkerprofile.Profile
import com.galtara.owner.api.response.walkerprofile.ReviewsItem
import com.willy.ratingbar.ScaleRatingBar
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * The row count is reviews.size; walkerInfo and showWalkerReplies are fixed for the adapter, so
 * every row sees the same reply settings.
 */
class NewWalkerProfileReviewsAdapter(val reviews: List<ReviewsItem>,
                                     val walkerInfo: Profile? = null,
                                     val showWalkerReplies: Boolean = false) : RecyclerView.Adapter<NewWalkerProfileReviewsAdapter.NewWalkerReviewViewHolder>() {

    override fun onBindViewHolder(viewHolder: NewWalkerReviewViewHolder, position: Int) {
        viewHolder.bind(position,reviews[position], walkerInfo, showWalkerReplies)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NewWalkerReviewViewHolder {
        val itemBinding = ItemReviewWalkerProfileBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)

        return NewWalkerReviewViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return reviews.size
    }

    class NewWalkerReviewViewHolder(val itemBinding: ItemReviewWalkerProfileBinding): RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The five reply views are read from the binding once per holder and reused across binds,
         * whereas the review's own views are found by id on every bind.
         */
        val cargiverProfilePic = itemBinding.caregiverAvatar
        val caregiverName = itemBinding.caregiverName
        val responseDate = itemBinding.reviewResponseDate
        val reviewResponse = itemBinding.reviewResponseDescription
        val readMoreResponse = itemBinding.reviewResponseReadMoreTextView

        /**
         * Sets ratingBar from a nullable rating by rounding it to two decimals and snapping the
         * fraction: for 3.2 the string is "3.20", split into "3" and "20", and 20 falls in the
         * up-to-25 band, so the bar shows 3.35; 4.6 gives "4.60" and 4.65; 4.0 gives exactly 4. A
         * null rating, or one that rounds to 0.00, leaves the bar as it was.
         */
        private fun ratingBarToggle(walkerRating: Float?, ratingBar: ScaleRatingBar) {

            walkerRating?.let { rating ->
                // the decimal part of the rating is mapped onto fixed partial-star steps
                val bigDecimal = BigDecimal(rating.toDouble()).setScale(2, RoundingMode.HALF_UP)
                // Locale.US keeps the decimal separator a dot, which the split on the next line
                // relies on; with a comma separator there would be no second part to destructure.
                val formattedRating = String.format(Locale.US, "%.2f", bigDecimal.toFloat())
                val (int,decimal) = formattedRating.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (int.toInt() > 0 || decimal.toInt() > 0) {
                    ratingBar.rating =
                        if (decimal.toInt() <= 0) int.toInt().toFloat()
                        else if (decimal.toInt()<= 25) int.toInt()+0.35F
                        else if (decimal.toInt() <= 50) int.toInt()+0.5F
                        else int.toInt()+0.65F
                }
            }

        }

        fun bind(
            position: Int,
            review: ReviewsItem,
            walkerInfo: Profile? = null,
            showWalkerReplies: Boolean = false
        ) {

            val ratingBar = this.itemView.findViewById<View>(R.id.user_profile_rating_photo) as ScaleRatingBar
            ratingBarToggle(walkerRating = review.rating?.toFloat(), ratingBar = ratingBar)

            val avatar = this.itemView.findViewById<View>(R.id.review_avatar) as ImageView

            // Glide loads the picture circle-cropped and falls back to the default icon if loading
            // fails; with no picture the icon is set directly, so a recycled row does not keep an
            // earlier reviewer's picture.
            if (!review.picture.isNullOrEmpty()) {
                GlideApp.with(this.itemView.context).load(review.picture).apply(RequestOptions().circleCrop())
                    .error(R.drawable.ic_user_circular).into(avatar);
            } else {
                avatar.setImageDrawable(this.itemView.context.resources.getDrawable(R.drawable.ic_user_circular));
            }

            val reviewName = this.itemView.findViewById<View>(R.id.review_name) as TextView
            reviewName.text = review.name

            val type = this.itemView.findViewById<View>(R.id.review_type) as TextView
            // An empty type hides the label; otherwise it is shown again.
            if (review.type == null || review.type!!.isEmpty()) {
                type.gone()
            } else {
                type.show()
                type.text = review.type
            }

            val date = this.itemView.findViewById<View>(R.id.review_date) as TextView
            // If the timestamp cannot be parsed, the date text is not set on this bind.
            val ddate = DateUtil.parseDate(review.timestamp)
            if (ddate != null) {
                date.text = DateUtil.getMonthAndDayYear(ddate)
            }

            val reviewDescription = this.itemView.findViewById<View>(R.id.review_description) as TextView
            reviewDescription.text = review.comment

            //Check if walker has replied to response
            cargiverProfilePic.gone()
            caregiverName.gone()
            responseDate.gone()
            reviewResponse.gone()
            readMoreResponse.gone()
            if (showWalkerReplies) {
                // The reply views are hidden above and only shown here, so a recycled row does
                // not keep a reply from an earlier review.
                if (walkerInfo != null && review.caregiverResponse != null) {

                    //Display walker reply
                    //Load walker profile pic
                    cargiverProfilePic.show()
                    walkerInfo.picture?.let {
                        GlideApp.with(this.itemView.context).load(it).apply(RequestOptions().circleCrop())
                            .error(R.drawable.ic_user_circular).into(cargiverProfilePic);
                    }

                    caregiverName.show()
                    caregiverName.text = walkerInfo.name

                    responseDate.show()
                    // The reply date is parsed with jodaInstantParseStringToDate rather than
                    // parseDate, then formatted the same way as the review date.
                    responseDate.text = DateUtil.getMonthAndDayYear(
                        DateUtil.jodaInstantParseStringToDate(review.caregiverResponseDate)
                    )

                    reviewResponse.show()
                    reviewResponse.text = review.caregiverResponse

                    // Only replies of 100 characters or more get the toggle; every reply starts
                    // in the collapsed state.
                    reviewResponse.maxLines = 3
                    // Resetting the line limit, ellipsis and label here undoes an expansion left
                    // by a previous review on this recycled holder.
                    reviewResponse.ellipsize = TextUtils.TruncateAt.END
                    readMoreResponse.text = itemView.context.getString(R.string.read_more_low)
                    if (review.caregiverResponse != null && review.caregiverResponse!!.length >= 100) {
                        readMoreResponse.show()
                        // The listener captures this review; a later bind sets a new listener that
                        // replaces it, so the toggle always acts on the current reply.
                        readMoreResponse.setOnClickListener {
                            //Toggle more/less
                            if (readMoreResponse.text == itemView.context.getString(R.string.read_more_low)) {
                                reviewResponse.maxLines = 10
                                reviewResponse.ellipsize = null
                                reviewResponse.text = review.caregiverResponse
                                readMoreResponse.text = itemView.context.getString(R.string.show_less)
                            } else {
                                reviewResponse.maxLines = 3
                                reviewResponse.ellipsize = TextUtils.TruncateAt.END
                                reviewResponse.text = review.caregiverResponse
                                readMoreResponse.text = itemView.context.getString(R.string.read_more_low)
                            }
                        }
                    }
                }
            }
        }
    }

}
