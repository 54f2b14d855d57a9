/*
 * Shows walker profile cards in a RecyclerView. onCreateViewHolder inflates each row's binding and
 * hands it the click callback, and onBindViewHolder passes the walker at that position to the
 * holder's bind. bind fills the photo, name, rating, price, distance, completed-service count,
 * breed match and notes, using the adapter's serviceType to choose what is shown. The holder is an
 * inner class, so it reads serviceType, isWagRecommended and addPluralServices straight from the
 * adapter. updateWalkerList swaps the whole list and redraws every row.
 */
package com.galtara.owner.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemPetParentMatchWalkerProfileBinding
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.ratingBarToggle
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.showOrGone
import com.galtara.commons.util.ImageUtils
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.commons.util.formatValueWith1Decimal
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.commons.util.getNameInitialOnly
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.services.PetParentMatchWalkers

/**
 * walkerProfileList is a var so that updateWalkerList can replace it. isWagRecommended only
 * changes the margins of parentMatchLayout, and only for walkers that have breed match details.
 */
class PetParentMatchWalkerAdapter(
    var walkerProfileList: List<PetParentMatchWalkers>,
    val serviceType: WagServiceType,
    private val itemClick: (PetParentMatchWalkers) -> Unit,
    val isWagRecommended: Boolean = false
) : RecyclerView.Adapter<PetParentMatchWalkerAdapter.PetParentMatchWalkerViewHolder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): PetParentMatchWalkerViewHolder {
        val itemBinding = ItemPetParentMatchWalkerProfileBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        // Each holder keeps the same itemClick. It calls itemClick with the walker it is bound to
        // when the row is tapped.
        return PetParentMatchWalkerViewHolder(itemBinding, itemClick)
    }

    override fun onBindViewHolder(walkerProfileViewHolder: PetParentMatchWalkerViewHolder, position: Int) {
        // position is used as an index into walkerProfileList. It stays in range because
        // getItemCount reports that same list's size.
        walkerProfileViewHolder.bind(walkerProfileList[position])
    }

    override fun getItemCount() = walkerProfileList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateWalkerList(walkerList: List<PetParentMatchWalkers>){
        // The list reference itself is stored. A later change made through the caller's list is
        // only seen after the next rebind.
        walkerProfileList = walkerList
        // Rebinds all visible rows without item animations, because nothing tells RecyclerView
        // which items changed.
        notifyDataSetChanged()
    }

    /**
     * Adds a plural suffix to the service name according to the service count.
     * @return the count followed by the properly formatted service name
     */
    private fun addPluralServices(count: Int?, service: String?): String {
        // For example, with service "Walk": count 1 gives "1 Walk", 3 gives "3 Walks", 0 gives "0
        // Walks", and null also gives "0 Walks".
        return if (count != null) {
            val suffix = if (count != 1) "${service}s" else service
            "$count $suffix"
        } else {
            "0 ${service}s"
        }
    }

    inner class PetParentMatchWalkerViewHolder(
        private val itemBinding: ItemPetParentMatchWalkerProfileBinding,
        val itemClick: (PetParentMatchWalkers) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(walker: PetParentMatchWalkers) = with(itemBinding) {

            // Load caregiver profile picture
            walker.photo?.let { ImageUtils.setCircularImageView(caregiverImageView,
                it, R.drawable.ic_user_circular)}
            // Clearing Glide on this view cancels any load still pending for a recycled row.
            // Without it, a previous walker's photo could arrive later and replace this
            // placeholder.
            if (walker.photo == null) {
                Glide.with(caregiverImageView).clear(caregiverImageView)
                caregiverImageView.setImageResource(R.drawable.ic_user_circular)
            }


            // Set caregiver name
            caregiverNameTextView.text = walker.firstName + " " + walker.lastName.getNameInitialOnly()

            // Show the preferred badge for a preferred walker
            preferredWalkerImage.showOrGone(walker.isPreferred)

            val averageRating = walker.averageRating
            val ratingBar = caregiverRatingBar
            ratingBarToggle(averageRating, ratingBar)

            // Walker rating score
            caregiverRatingValue.text = walker.averageRating.formatValueWith1Decimal()

            // Walker readable ratings text
            caregiverReviewCounter.text = itemView.resources.getQuantityString(
                R.plurals.rating_count_plural, walker.ratingCount, walker.ratingCount
            )

            // Distance from the owner
            caregiverDistanceTextView.text = itemView.context.getString(R.string.walker_distance_in_mi, walker.distance.formatValueWith1Decimal())

            // price is divided by 100 before formatting, so 2550 becomes 25.5 and is then
            // formatted with a dollar sign and two decimals.
            val cost = walker.pricingDetails.price.toDouble() / 100
            val totalCost = cost.formatValueWithDollarSignAnd2Decimal()

            // The binding field is named through itemBinding because the local totalCost shadows
            // it inside with(itemBinding).
            totalCost.let { itemBinding.totalCost.text = itemView.context.getString(R.string.total_cost_x, it) }

            // For walks and drop in services hide pet walker distance from Owner
            if (serviceType.isWalk() || serviceType.isDropIn()) {
                caregiverDistanceIcon.gone()
                caregiverDistanceTextView.gone()
                caregiverDotSpacer.gone()
            } else {
                caregiverDistanceIcon.show()
                caregiverDistanceTextView.show()
            }


            // If walker has serviced the owner before
            walker.serviceCountForOwner?.let {
                // The flag is shown for a positive count and hidden for zero or a negative count.
                // The value is converted with toInt before the comparison.
                bookedBeforeFlag.showOrGone(it.toInt() > 0)
            }

            // The first matching branch picks the completed count for this service type and labels
            // it with the capitalized category, for example "3 Walks". Any other type shows
            // completedServices.all with a different string and the walk icon.
            if (serviceType.isWalk()) {
                val getWalkServices = addPluralServices(
                    walker.completedServices.walk,
                    serviceType.category.capitalizeFirstLetter()
                )
                caregiverServiceTypeCompletedCountTextView.text = itemView.context.getString(R.string.number_service_types_completed_, getWalkServices)
                caregiverServiceTypeCompletedCountIcon.setImageResource(R.drawable.ic_completed_walks_icon)
            } else if (serviceType.isOvernight()) {
                val getOvernightServices = addPluralServices(
                    walker.completedServices.overnight,
                    serviceType.category.capitalizeFirstLetter()
                )
                caregiverServiceTypeCompletedCountTextView.text = itemView.context.getString(R.string.number_service_types_completed_, getOvernightServices)
                caregiverServiceTypeCompletedCountIcon.setImageResource(R.drawable.ic_completed_overnight_icon)
            } else if (serviceType.isDropIn()) {
                val getDropInServices = addPluralServices(
                    walker.completedServices.dropIn,
                    serviceType.category.capitalizeFirstLetter()
                )
                caregiverServiceTypeCompletedCountTextView.text = itemView.context.getString(R.string.number_service_types_completed_, getDropInServices)
                caregiverServiceTypeCompletedCountIcon.setImageResource(R.drawable.ic_completed_drop_in_icon)
            } else {
                caregiverServiceTypeCompletedCountTextView.text = itemView.context.getString(
                    R.string.service_completed_profile,
                    walker.completedServices.all
                )
                caregiverServiceTypeCompletedCountIcon.setImageResource(R.drawable.ic_completed_walks_icon)
            }

            // If walker has experience with the owners pet breed
            val walkerBreedMatchDetails = walker.breedMatchDetails

            // A null or empty breedMatchDetails list hides the whole breed match layout.
            if (!walkerBreedMatchDetails.isNullOrEmpty()) {
                if(isWagRecommended) {
                    // This cast needs parentMatchLayout's parent to give it MarginLayoutParams.
                    // The values of 4 are pixels, not dp.
                    val params = parentMatchLayout.layoutParams as ViewGroup.MarginLayoutParams
                    params.marginStart = 4
                    params.marginEnd = 4
                    params.bottomMargin = 4
                }
                breedMatchLayout.show()
                // Get first breed for display
                val firstBreedMatch = walker.breedMatchDetails?.get(0)
                firstBreedMatch?.let { topBreedMatch ->
                    breedMatchTextView.text = itemView.context.getString(
                        R.string.experienced_with_breed_x,
                        topBreedMatch.breed
                    )
                    // The breed icon is circle-cropped. The pet placeholder is shown while it
                    // loads and again if the load fails.
                    Glide.with(breedMatchIcon.context).load(topBreedMatch.iconUrl).apply(
                        RequestOptions.circleCropTransform())
                        .placeholder(R.drawable.ic_breed_match_pet_placeholder)
                        .error(R.drawable.ic_breed_match_pet_placeholder)
                        .into(breedMatchIcon)
                }
            } else {
                // If no experience hide UI element
                breedMatchLayout.gone()
            }

            // If walker notes for owner exist show notes UI element
            if (walker.note != null) {
                // The notes layout is shown for any non-null note, even an empty one.
                caregiverNotesLayout.show()
                caregiverNotesTextView.text = walker.note
            } else {
                caregiverNotesLayout.gone()
            }

            // Listeners
            root.setOnClickListener {
                // The listener is created again on each bind, so a tap reports the walker most
                // recently bound to this recycled row.
                itemClick(walker)
            }
        }
    }
}
