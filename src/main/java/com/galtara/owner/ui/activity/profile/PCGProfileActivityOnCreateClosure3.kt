/*
 * Fills in PCGProfileActivity's walker profile screen when called with true, and does nothing when
 * called with false. It reads walkerInfo, petParentMatch, openPetParentMatchRequest, walkerGallery
 * and photoUrl from the activity. It writes priceBreakDownSummaryAdapter, totalSavings,
 * walkerRating, toolbarViewHolder and galleryView back onto it. The work runs in three stages:
 * match pricing or a booking button, then walker details and avatar, then the photo gallery. The
 * first two stages depend only on the walker data, so they can run in either order, but the
 * gallery must be built before any walkerGallery items are added to it.
 */
package com.galtara.owner.ui.activity.profile

import android.text.TextUtils

import com.bumptech.glide.request.RequestOptions
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.segment.SegmentEventsManager
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.gallery.ProfileGalleryImageLoader
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.PromotedWalkerFaqBottomSheet
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.veinhorn.scrollgalleryview.MediaInfo
import com.veinhorn.scrollgalleryview.ScrollGalleryView
import com.veinhorn.scrollgalleryview.builder.GallerySettings
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.owner.adapters.PriceBreakDownSummaryV2Adapter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.util.TicketUIServiceAndWalkerInfoHelper

import timber.log.Timber

import java.util.Locale

/**
 * Used as a (Boolean) -> Unit callback holding the activity, so every view and state change below
 * goes through that one reference.
 */
internal class PCGProfileActivityOnCreateClosure3(private val activity: PCGProfileActivity) : (Boolean) -> Unit {
    override fun invoke(walkerInfoLoaded: Boolean) {
        if (walkerInfoLoaded) {
            activity.setUpListeners()
            // Takes the text after the last space, so "Ann Lee" gives "Lee". A name with no space
            // is returned whole.
            val firstName = activity.walkerInfo?.name?.substringAfterLast(" ")
            // replace removes every occurrence of that word, so "Ann Lee" leaves "Ann " with its
            // trailing space, and a one-word name leaves "". The result is only used for the
            // booking button text in the no-match branch.
            val lastName = if (firstName != null) {
                activity.walkerInfo?.name?.replace(firstName, "")
            } else {
                null
            }
            // With a pet-parent match, the screen shows price, notes and a select button. Without
            // one, it shows only a booking button.
            activity.petParentMatch?.let { petParentMatchWalker ->
                activity.onPricingChevronClicked()
                activity.walkerProfileBinding.chatOrBookButton.text = activity.getString(R.string.select_this_caregiver)
                activity.walkerProfileBinding.petParentMatchCostLayout.show()
                // The price is divided by 100 as a float, so 2550 becomes 25.50. Locale.US keeps a
                // period as the decimal separator whatever the device locale is.
                activity.walkerProfileBinding.serviceTotalText.text = activity.getString(
                    R.string.dollar_dynamic_2_digit_price
                ).format(
                    Locale.US,
                    petParentMatchWalker.pricingDetails.price.toFloat() / 100
                )
                // A new adapter is created on every call. It must be assigned before the breakdown
                // step below, which only fills the adapter if this field is non-null.
                activity.priceBreakDownSummaryAdapter = PriceBreakDownSummaryV2Adapter()
                activity.walkerProfileBinding.breakDownPriceRecyclerView.adapter = activity.priceBreakDownSummaryAdapter
                // A null note hides the notes layout, so a card from an earlier match does not
                // stay visible.
                petParentMatchWalker.note?.let { caregiverNotes ->
                    activity.walkerProfileBinding.caregiverNotesLayout.show()
                    activity.walkerProfileBinding.caregiverNotesTextView.text = caregiverNotes
                } ?: run {
                    activity.walkerProfileBinding.caregiverNotesLayout.gone()
                }
                // The service type is resolved from the open request's serviceType, or from its
                // type string. Walks and drop-ins hide the distance and its dot, and every other
                // service shows them.
                val wagService = WagServiceType.getWagServiceTypeViaSlugOrOtherString(
                    activity.openPetParentMatchRequest?.serviceType, activity.openPetParentMatchRequest?.type
                )
                if (wagService.isWalk() || wagService.isDropIn()) {
                    activity.walkerProfileBinding.dotImageView.gone()
                    activity.walkerProfileBinding.walkerDistance.gone()
                } else {
                    activity.walkerProfileBinding.dotImageView.show()
                    activity.walkerProfileBinding.walkerDistance.show()
                }

                // The helper fills the adapter from the breakdown entries and returns the savings
                // total, which is stored on the activity for the check below.
                activity.priceBreakDownSummaryAdapter?.let { adapter ->
                    activity.totalSavings = TicketUIServiceAndWalkerInfoHelper().updatePriceBreakDownSummaryList(
                        activity,
                        petParentMatchWalker.pricingDetails.breakdown,
                        adapter
                    )
                }
                // The banner appears only when savings are above zero and the breakdown has an
                // entry tagged "premium". Otherwise this code leaves the banner untouched.
                if (activity.totalSavings > 0f) {
                    val premiumEntry = petParentMatchWalker.pricingDetails.breakdown.find { it.tag == "premium" }
                    premiumEntry?.let {
                        activity.walkerProfileBinding.savedWithPremiumBanner.show()
                        activity.walkerProfileBinding.savedWithPremiumBanner.text =
                            activity.getString(R.string.you_re_saving_s_with_wag_premium).format(
                                Locale.US,
                                activity.totalSavings.formatValueWithDollarSignAnd2Decimal()
                            )
                    }
                }
            } ?: run {
                // The match cost layout is hidden and the button shows the booking text built with
                // lastName.
                activity.walkerProfileBinding.petParentMatchCostLayout.gone()
                activity.walkerProfileBinding.chatOrBookButton.text = activity.getString(
                    R.string.book_walker_name, lastName
                )
            }

            // Clears the promoted drawable, badge and avatar click listener first. The promoted
            // branch further down sets them again only for promoted walkers, so a repeat call for
            // a non-promoted walker leaves nothing behind.
            activity.walkerProfileBinding.pcgName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            activity.walkerProfileBinding.walkerPromotedImageView.gone()
            activity.walkerProfileBinding.walkerAvatarImageView.setOnClickListener(null)

            activity.walkerInfo?.let {
                // load tags adapter
                if (it.tags != null) activity.loadProfileTagsAdapter(it.tags)

                // Start and end dates for the availability request come from getCalendarDate
                // without and with the true flag.
                val defaultRequestStart = activity.getCalendarDate()
                val thirtyDays = activity.getCalendarDate(true)

                // call api for reviews and availability
                activity.pcgProfileV4ViewModel?.getReviews(it.uuid)
                // Reviews and availability are requested by the walker's uuid. Their results are
                // not handled in this callback.
                activity.pcgProfileV4ViewModel?.getWalkerAvailability(it.uuid, defaultRequestStart, thirtyDays)

                // The toolbar title is built from getFormattedName, while pcgName further down
                // shows the raw name.
                activity.toolbarViewHolder = ActionBarUtils.setupWithToolbarLegacy(
                    activity,
                    activity.getString(
                        R.string.pcg_profile_label, activity.getFormattedName(it.name)
                    ),
                    activity.walkerProfileBinding.toolbar.root
                )

                val location = it.location
                activity.walkerProfileBinding.pcgName.text = it.name
                // The rating is stored on the activity before the rating bar and review counter
                // are updated.
                activity.walkerRating = it.rating.toFloat()
                activity.ratingBarToggle(activity.walkerProfileBinding.walkerProfileRatingBar)

                activity.loadRatingData(
                    activity.walkerProfileBinding.walkerProfileReviewCounter
                )

                // load specialty adapter
                if (it.specialtyTags != null) activity.loadSpecialtyTagAdapter(it.specialtyTags)

                // load walker fields ui
                activity.loadWalkerFieldsUI(it.fields)

                // load walker rates ui
                activity.loadWalkerRatesUI(activity.walkerServiceRates)

                // load walker catchphrase ui
                activity.toggleCatchPhrase(it.catchphrase)

                // walker distance and address
                activity.walkerProfileBinding.walkerDistance.text = activity.getString(R.string.walker_distance, it.distance.toString())
                // With city "Austin", state "TX" and zip "78701", this shows "Austin, TX, 78701".
                activity.walkerProfileBinding.walkerAddress.text = location?.city?.plus(", ") + location?.state?.plus(", ") + location?.zip

                // walker bio
                if (!TextUtils.isEmpty(activity.walkerInfo?.bio)) {
                    activity.walkerProfileBinding.bioTextView.text = activity.walkerInfo?.bio
                    activity.walkerProfileBinding.bioHeaderTextView.show()
                    activity.walkerProfileBinding.bioTextView.show()
                } else {
                    activity.walkerProfileBinding.bioHeaderTextView.gone()
                    activity.walkerProfileBinding.bioTextView.gone()
                }

                if (TextUtils.isEmpty(activity.walkerInfo?.picture)) {
                    // With no picture URL, the default user icon is loaded and cropped to a circle
                    // like a real photo. The same icon is the error fallback in both branches.
                    GlideApp.with(activity)
                        .load(R.drawable.ic_user_circular)
                        .apply(
                            RequestOptions()
                                .circleCrop()
                        )
                        .error(R.drawable.ic_user_circular)
                        .into(activity.walkerProfileBinding.walkerAvatarImageView)
                } else {
                    Timber.i("walkerInfo?.picture ${activity.walkerInfo?.picture} ${activity.walkerInfo?.name}")
                    GlideApp.with(activity)
                        .load(
                            activity.walkerInfo?.picture
                        )
                        .apply(
                            RequestOptions()
                                .circleCrop()
                        )
                        .error(R.drawable.ic_user_circular)
                        .into(activity.walkerProfileBinding.walkerAvatarImageView)
                }

                // promoted walker related logic
                if (it.isPromoted) {
                    // The promoted icon is placed on the end side of the name.
                    activity.walkerProfileBinding.pcgName.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.promoted, 0
                    )
                    activity.walkerProfileBinding.walkerPromotedImageView.show()
                    // A tap logs an event only when walkerId is non-null, but the FAQ bottom sheet
                    // is shown on every tap.
                    activity.walkerProfileBinding.walkerAvatarImageView.setOnClickListener {
                        activity.walkerId?.let { walkerUUID -> SegmentEventsManager().logTakeOverPresentedEvent(walkerUUID) }
                        PromotedWalkerFaqBottomSheet.show(activity)
                    }
                }
            }

            // setup image gallery viewpager related logic
            activity.galleryView = ScrollGalleryView
                .from(activity.findViewById(R.id.scroll_gallery_view))
                .settings(
                    GallerySettings
                        .from(activity.supportFragmentManager)
                        .thumbnailSize(200)
                        .enableZoom(false)
                        .build()
                )
                .onPageChangeListener(activity.GalleryViewerPageListener())
                .add(
                    MediaInfo.mediaLoader(
                        ProfileGalleryImageLoader(activity.getGalleryPhotoUrl())
                    )
                )
                .onImageClickListener(activity)
                .build()
            // The gallery always starts with the single image from getGalleryPhotoUrl, with
            // thumbnails hidden.
            activity.galleryView?.hideThumbnails()

            // A null gallery list and an empty one are treated alike, and both fall to the static
            // background.
            if (!activity.walkerGallery.isNullOrEmpty()) {
                val size = activity.walkerGallery?.size
                activity.walkerProfileBinding.walkerProfileBackground.gone()
                activity.galleryView?.show()
                // The counter starts at "1" of the list size, with the size taken from
                // walkerGallery.
                activity.walkerProfileBinding.scrollGalleryViewCounter.text =
                    activity.getString(R.string.scroll_gallery_counter, "1", size.toString())
                activity.walkerProfileBinding.scrollGalleryViewCounter.show()
                for (galleryItems in activity.walkerGallery!!) {
                    // An item whose picture string equals activity.photoUrl is not added. Every
                    // other item is appended after the first image, in list order.
                    if (activity.photoUrl != galleryItems.picture.toString()) {
                        activity.galleryView?.addMedia(
                            MediaInfo.mediaLoader(
                                ProfileGalleryImageLoader(galleryItems.picture.toString())
                            )
                        )
                    }
                }
            } else {
                // With no gallery, the static background is shown and both the gallery and its
                // counter are hidden.
                activity.walkerProfileBinding.walkerProfileBackground.show()
                activity.galleryView?.gone()
                activity.walkerProfileBinding.scrollGalleryViewCounter.gone()
            }
            // setup image gallery viewpager related logic ends
        }
    }
}
