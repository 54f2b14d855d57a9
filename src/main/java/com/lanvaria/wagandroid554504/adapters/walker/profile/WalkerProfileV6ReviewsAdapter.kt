/*
 * Shows a walker profile's reviews in a RecyclerView, drawing each ReviewItemV6 either as a
 * regular review or, when its type equals the endorsement string, as an endorsement card.
 * getItemViewType picks the kind, onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder casts the holder back by reading the same view type, so those three must agree.
 * A review card fills in rating stars, avatar, name, service label, date and text. When replies
 * are enabled and both walker data and a reply exist, it also shows a walker reply block with a
 * toggle that expands or collapses it. An endorsement card shows name, date and text collapsed to
 * four lines, with its own expand toggle that picks its next state from the label it currently
 * shows.
 */
package com.lanvaria.wagandroid554504.adapters.walker.profile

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
import com.lanvaria.wagandroid554504.adapters.MiscHelpers
import com.lanvaria.wagandroid554504.databinding.ItemEndorseWalkerProfileV4Binding
import com.lanvaria.wagandroid554504.databinding.ItemReviewWalkerProfileV4Binding
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.walkerprofile.Profile
import com.galtara.owner.api.response.walkerprofile.Response
import com.galtara.owner.api.response.walkerprofile.ReviewItemV6
import com.willy.ratingbar.ScaleRatingBar

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * reviews is indexed by adapter position in every lookup, so the count and each item come from the
 * same list; walkerInfo and showWalkerReplies are handed unchanged to every review bind and only
 * affect the reply block.
 */
class WalkerProfileV6ReviewsAdapter(
    val reviews: List<ReviewItemV6>,
    val walkerInfo: Profile? = null,
    val showWalkerReplies: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any item whose type is not exactly ENDORSEMENT, including a null type, is treated as a
     * review.
     */
    companion object {
        private const val TYPE_REVIEWS = 1
        private const val TYPE_ENDORSE = 2
        private const val ENDORSEMENT = "endorsement"
    }

    /**
     * One card per item, with no headers or footers added.
     */
    override fun getItemCount(): Int = reviews.size


    /**
     * The string comparison is exact and case-sensitive.
     */
    override fun getItemViewType(position: Int): Int {
        return if (reviews[position].type == ENDORSEMENT) (TYPE_ENDORSE).toInt() else (TYPE_REVIEWS).toInt()
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Any view type other than TYPE_REVIEWS goes to the endorsement branch, matching
        // onCreateViewHolder, so the casts hold as long as both methods keep the same two-way
        // split.
        if (TYPE_REVIEWS == getItemViewType(position)) {
            (viewHolder as WalkerReviewV6ViewHolder).bind(reviews[position], walkerInfo, showWalkerReplies)
        } else {
            (viewHolder as WalkerEndorsementV6ViewHolder).bind(position, reviews[position], walkerInfo)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_REVIEWS){
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding = ItemReviewWalkerProfileV4Binding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            WalkerReviewV6ViewHolder(binding)
        } else {
            val binding = ItemEndorseWalkerProfileV4Binding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            WalkerEndorsementV6ViewHolder(binding)
        }
    }

    /**
     * Holder for a regular review; the reply views are kept as fields so the companion click
     * handler can reach them through the holder, while the other views are looked up by id on each
     * bind.
     */
    class WalkerReviewV6ViewHolder(val itemBinding: ItemReviewWalkerProfileV4Binding)  : RecyclerView.ViewHolder(itemBinding.root) {
        private val caregiverProfilePic = itemBinding.caregiverAvatar
        private val caregiverName = itemBinding.caregiverName
        private val responseDate = itemBinding.reviewResponseDate
        private val reviewResponse = itemBinding.reviewResponseDescription
        private val readMoreResponse = itemBinding.reviewResponseReadMoreTextView

        /**
         * Turns a rating into a star value with the fraction snapped to one of three fill levels.
         * For example, 4.2 gives "4.20", so 4 full stars and 20, which is at most 25, giving 4.35;
         * 4.3 gives 30 and so 4.5; 4.7 gives 70 and so 4.65; 3.0 has fraction 0 and stays 3.0. A
         * null rating, or one that rounds to 0.00, leaves the bar's rating as it was.
         */
        private fun ratingBarToggle(walkerRating: Float?, ratingBar: ScaleRatingBar) {
            walkerRating?.let {
                val rating = BigDecimal(it.toDouble()).setScale(2, RoundingMode.HALF_UP)
                // Locale.US ensures a period as the decimal mark, which the split on the next line
                // depends on; the fixed two decimals give exactly the two parts the destructuring
                // needs.
                val ratingString = String.format(Locale.US, "%.2f", rating.toFloat())
                val ratingSeparate = ratingString.split("\\.".toRegex()).dropLastWhile { part -> part.isEmpty() }
                val (fullStar, partialStarPercent) = ratingSeparate.toTypedArray()
                val fullStarFloat = fullStar.toInt().toFloat()
                // The fraction is read as hundredths, so "05" becomes 5, not 50.
                val partialStarInt = partialStarPercent.toInt()
                if (fullStarFloat > 0 || partialStarInt > 0) {
                    if (partialStarInt > 0) {
                        ratingBar.rating = when {
                            partialStarInt <= 25 -> fullStarFloat + 0.35f
                            // 35% of star partially filled
                            partialStarInt <= 50 -> fullStarFloat + 0.50f
                            // 50% of star partially filled
                            else -> fullStarFloat + 0.65f
                            // 65% of star partially filled
                        }
                    } else {
                        ratingBar.rating = fullStarFloat
                    }
                }
            }
        }
        /**
         * The view is shown again after setting text because a recycled holder may have been
         * hidden by an earlier bind.
         */
        private fun toggleContentView(content: String?, reviewDescription: TextView) {
            if (content.isNullOrEmpty()) {
                reviewDescription.gone()
                return
            }

            reviewDescription.text = content
            reviewDescription.show()
        }

        /**
         * Maps serviceType, not the type field that bind checks before calling, to display text
         * and a left icon. A slug matching none of the cases is shown as is and leaves the icon
         * unchanged, and a null serviceType sets empty text.
         */
        private fun toggleServiceName(review: ReviewItemV6, reviewType: TextView) {
            var serviceName: String? = review.serviceType
            when (serviceName) {
                WagServiceType.WALK.slug -> {
                    serviceName = WagServiceType.WALK.displayName
                    reviewType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_walking_30, 0, 0, 0)
                }
                // This case and in-home training use brandedDisplayData instead of displayName.
                WagServiceType.WALK_20_MIN.slug -> {
                    serviceName = WagServiceType.WALK_20_MIN.brandedDisplayData
                    reviewType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_walking_20, 0, 0, 0)
                }
                WagServiceType.DELUXE_WALK.slug -> {
                    serviceName = WagServiceType.DELUXE_WALK.displayName
                    reviewType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_walking_60, 0, 0, 0)
                }
                WagServiceType.DELUXE_DROP_IN_VISIT.slug -> {
                    serviceName = WagServiceType.DELUXE_DROP_IN_VISIT.displayName
                    reviewType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_drop_in_60, 0, 0, 0)
                }
                WagServiceType.WAG_DROP_IN_VISIT.slug -> {
                    serviceName = WagServiceType.WAG_DROP_IN_VISIT.displayName
                    reviewType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_drop_in_30, 0, 0, 0)
                }
                WagServiceType.EXPRESS_DROP_IN_VISIT.slug -> {
                    serviceName = WagServiceType.EXPRESS_DROP_IN_VISIT.displayName
                    reviewType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_drop_in_20, 0, 0, 0)
                }
                WagServiceType.SITTING.slug -> {
                    serviceName = WagServiceType.SITTING.displayName
                    reviewType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sitting, 0, 0, 0)
                }
                WagServiceType.BOARDING.slug -> {
                    serviceName = WagServiceType.BOARDING.displayName
                    reviewType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_boarding_review, 0, 0, 0)
                }
                WagServiceType.IN_HOME_TRAINING.slug -> {
                    serviceName = WagServiceType.IN_HOME_TRAINING.brandedDisplayData
                    reviewType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_training_in_home, 0, 0, 0)
                }
                WagServiceType.SPECIALITY_SERVICES.slug -> {
                    serviceName = WagServiceType.SPECIALITY_SERVICES.displayName
                    reviewType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_grooming_review, 0, 0, 0)
                }
                WagServiceType.VET_CHAT.slug -> {
                    serviceName = WagServiceType.VET_CHAT.displayName
                    reviewType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_walking_30, 0, 0, 0)
                }
            }

            reviewType.text = serviceName
        }

        companion object {
            /**
             * Picks the next state from the label: while it reads read_more_low, the reply opens
             * to at most 10 lines with no ellipsis and the label becomes show_less; otherwise it
             * returns to 3 lines ending in an ellipsis and the label goes back. The reply text is
             * set again on both paths.
             */
            private fun onReadMoreClick(holder: WalkerReviewV6ViewHolder, response: Response, view: View) {
                if (holder.readMoreResponse.text == holder.itemView.context.getString(R.string.read_more_low)) {
                    holder.reviewResponse.maxLines = 10
                    holder.reviewResponse.ellipsize = null
                    holder.reviewResponse.text = response.toString()
                    val readMoreResponse = holder.readMoreResponse
                    MiscHelpers.setTextFromResource(holder.itemView, R.string.show_less, readMoreResponse)
                } else {
                    holder.reviewResponse.maxLines = 3
                    holder.reviewResponse.ellipsize = TextUtils.TruncateAt.END
                    holder.reviewResponse.text = response.toString()
                    val readMoreResponse = holder.readMoreResponse
                    MiscHelpers.setTextFromResource(holder.itemView, R.string.read_more_low, readMoreResponse)
                }
            }
        }

        /**
         * The adapter passes the same walkerInfo and showWalkerReplies to every review, so reply
         * handling is uniform across the list.
         */
        fun bind(
            review: ReviewItemV6,
            walkerInfo: Profile? = null,
            showWalkerReplies: Boolean = false
        ) {
            // Rating
            val ratingBar = itemView.findViewById<View>(R.id.user_profile_rating_photo) as ScaleRatingBar
            // The rating is converted to Float here, and a null rating is passed through so the
            // toggle skips it.
            ratingBarToggle(review.rating?.toFloat(), ratingBar)

            // Profile Image
            val photo = itemView.findViewById<View>(R.id.review_avatar) as ImageView
            // Only a non-null, non-empty photo is loaded, cropped to a circle with the default
            // avatar on error; otherwise the default avatar is set directly, replacing any image
            // left from an earlier bind.
            if (review.photo != null && review.photo!!.isNotEmpty()) {
                GlideApp.with(itemView.context)
                    .load(review.photo)
                    .apply(RequestOptions().circleCrop())
                    .error(R.drawable.ic_user_circular)
                    .into(photo)
            } else {
                photo.setImageDrawable(itemView.context.resources.getDrawable(R.drawable.ic_user_circular))
            }

            // Name
            (itemView.findViewById<View>(R.id.review_name) as TextView).text = review.firstName

            // Service Type
            val reviewType = itemView.findViewById<View>(R.id.review_type) as TextView
            // When type is empty the view is hidden; otherwise it is shown again.
            if (review.type.isNullOrEmpty()) {
                reviewType.gone()
            } else {
                reviewType.show()
                // The label comes from serviceType, so a review with a non-empty type but an
                // unknown slug still shows the raw slug.
                toggleServiceName(review, reviewType)
            }

            // Date
            val simpleDate = itemView.findViewById<View>(R.id.review_date) as TextView
            // When parseDate yields null, the date view keeps its current text.
            DateUtil.parseDate(review.createdAt)?.let {
                simpleDate.text = DateUtil.getMonthAndDayYear(it)
            }

            // Description
            val reviewDescription = itemView.findViewById<View>(R.id.review_description) as TextView
            toggleContentView(review.content, reviewDescription)

            // Reply views are hidden first, then shown here when the review has a reply.
            if (showWalkerReplies) {
                // The reset keeps a recycled holder from showing an earlier review's reply when
                // this one has none or walkerInfo is missing; when showWalkerReplies is false,
                // none of this runs and the reply views keep their current visibility.
                caregiverProfilePic.gone()
                caregiverName.gone()
                responseDate.gone()
                reviewResponse.gone()
                readMoreResponse.gone()
                val response = review.response
                // The safe-call check also proves response non-null, so the lines below can use it
                // and capture it in the click listener without further null checks.
                if (walkerInfo != null && response?.any != null) {
                    caregiverProfilePic.show()
                    // With a null picture, the avatar view is shown but no image is loaded into
                    // it.
                    walkerInfo.picture?.let {
                        GlideApp.with(itemView.context)
                            .load(it)
                            .apply(RequestOptions().circleCrop())
                            .error(R.drawable.ic_user_circular)
                            .into(caregiverProfilePic)
                    }
                    caregiverName.show()
                    // The reply is the walker's, so it carries the walker's name; its date comes
                    // from the review's own createdAt, as the response holds none.
                    caregiverName.text = walkerInfo.name
                    responseDate.show()
                    val dateResponse = DateUtil.jodaInstantParseStringToDate(review.createdAt)
                    responseDate.text = DateUtil.getMonthAndDayYear(dateResponse)
                    reviewResponse.show()
                    reviewResponse.text = review.response?.toString()
                    // Replies whose text is under 100 characters end the bind here, leaving the
                    // read-more link hidden from the reset above; for example, an 80-character
                    // reply shows no link and a 150-character one does.
                    if (response.toString().length < 100) {
                        return
                    }
                    readMoreResponse.show()
                    // The listener captures this holder and this review's response, and is
                    // replaced by the next bind that reaches this line.
                    readMoreResponse.setOnClickListener { onReadMoreClick(this, response, it) }
                }
            }

        }
    }

    /**
     * Holder for endorsement cards; every view is found by id on each bind.
     */
    class WalkerEndorsementV6ViewHolder(val itemBinding: ItemEndorseWalkerProfileV4Binding)  : RecyclerView.ViewHolder(itemBinding.root) {
        val responseDate = itemBinding.reviewResponseDate

        companion object {
            /**
             * Works like the review toggle, but switches between 15 expanded and 4 collapsed lines
             * with the show_more and show_less labels, re-applying the trimmed content each time.
             */
            private fun onReadMoreClick(
                readMoreResponse: TextView,
                holder: WalkerEndorsementV6ViewHolder,
                reviewDescription: TextView,
                review: ReviewItemV6,
                view: View
            ) {
                if (readMoreResponse.text == holder.itemView.context.getString(R.string.show_more)) {
                    reviewDescription.maxLines = 15
                    reviewDescription.ellipsize = null
                    reviewDescription.text = review.content.toString().trim()
                    MiscHelpers.setTextFromResource(holder.itemView, R.string.show_less, readMoreResponse)
                } else {
                    reviewDescription.maxLines = 4
                    reviewDescription.ellipsize = TextUtils.TruncateAt.END
                    reviewDescription.text = review.content.toString().trim()
                    MiscHelpers.setTextFromResource(holder.itemView, R.string.show_more, readMoreResponse)
                }
            }
        }

        /**
         * Each bind resets the card to collapsed, with 4 lines, an end ellipsis and the show_more
         * label, so a card recycled while expanded starts closed.
         */
        fun bind(
            position: Int,
            review: ReviewItemV6,
            walkerInfo: Profile? = null
        ) {
            // Name
            val name = itemView.findViewById<View>(R.id.review_name) as TextView
            name.text = review.firstName

            // Date
            val simpleDate = itemView.findViewById<View>(R.id.review_date) as TextView
            DateUtil.parseDate(review.createdAt)?.let { simpleDate.text = DateUtil.getMonthAndDayYear(it) }

            // Description
            val reviewDescription = itemView.findViewById<View>(R.id.review_description) as TextView
            val readMoreResponse = itemView.findViewById<View>(R.id.review_response_read_more_textView) as TextView

            // Trimming matters because the length test below counts the trimmed text.
            reviewDescription.text = review.content.toString().trim()
            reviewDescription.maxLines = 4
            reviewDescription.ellipsize = TextUtils.TruncateAt.END
            MiscHelpers.setTextFromResource(itemView, R.string.show_more, readMoreResponse)
            // Read more appears only for descriptions over 200 characters after trimming; it is
            // hidden for shorter ones.
            if (reviewDescription.text.toString().length > 200) {
                readMoreResponse.show()
                // The listener captures this bind's views and review, so a later bind of the
                // holder replaces it with its own.
                readMoreResponse.setOnClickListener { onReadMoreClick(readMoreResponse, this, reviewDescription, review, it) }
            } else {
                readMoreResponse.gone()
            }

        }
    }
}
