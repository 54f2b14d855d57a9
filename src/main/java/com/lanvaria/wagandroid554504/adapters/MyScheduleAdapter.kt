/*
 * Shows a list of schedule responses as rows in a RecyclerView, hiding rows by status and sending
 * row taps to a callback. Both the item count and each bind call rebuild the filtered list from
 * myScheduleResponses and filterList, so a position always indexes that filtered list and never
 * the raw one. Each view holder resets and fills its row from one schedule: background, status
 * label and blink, service name, duration or repeat text, time label, and a walker photo or
 * service illustration. Both lists are public, so after changing either one the adapter must be
 * notified, or the count and positions will not match the rows on screen.
 */
package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemMyScheduleRowBinding
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.booking.setFromSchedule
import com.lanvaria.wagandroid554504.util.getScheduleDuration
import com.lanvaria.wagandroid554504.util.isToday
import com.lanvaria.wagandroid554504.util.isTomorrow
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.toggleServiceName
import com.galtara.commons.util.uppercaseFirst
import com.galtara.owner.api.response.MyScheduleResponse
import com.galtara.owner.api.response.ScheduleRequestStatus
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor
import java.util.ArrayList

/**
 * The click callback is handed to every holder in bind; the rows are chosen only through
 * filteredResponses.
 */
class MyScheduleAdapter(
    var myScheduleResponses: List<MyScheduleResponse>,
    private var clickMyScheduleItem: (MyScheduleResponse) -> Unit
) : RecyclerView.Adapter<MyScheduleAdapter.MyScheduleViewHolder>() {

    /**
     * Status slugs to hide, matched exactly against each schedule's status. Duplicates have no
     * extra effect.
     */
    var filterList: MutableList<String> = ArrayList()

    /**
     * Caches the row's views once per holder; bind rewrites all of them because holders are reused
     * for other schedules.
     */
    class MyScheduleViewHolder(val itemBinding: ItemMyScheduleRowBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {

        val walkerProfileImageView = itemBinding.myScheduleWalkerProfileImageView
        val isPreferredImageView = itemBinding.mySchedulePreferredWalkerImageView
        val repeatingImageView = itemBinding.myScheduleRepeatingScheduleImageView
        val serviceStatusTextView = itemBinding.myScheduleServiceStatusTextView
        val serviceTypeTextView = itemBinding.myScheduleServiceTypeNameTextView
        val serviceTime = itemBinding.myScheduleServiceTimeTextView
        val durationTextView = itemBinding.serviceDetailsTextView
        // Copy of the row layout's background as it was at inflation, taken before any bind can
        // turn it grey; null if the layout had no background.
        private val defaultLayoutBackground = itemBinding.myScheduleLayout.background?.constantState?.newDrawable()

        // Specialty types get their name from the custom service key, matched against the allowed
        // specialty items; other types prefer brandedDisplayData and fall back to displayName.
        private fun getServiceName(wagServiceType: WagServiceType, allowedCustomService: String?): String? {
            if (wagServiceType.isSpecialtyServices()) {
                return WagServiceType.getDisplayNameForSpecialtyCustomServiceType(
                    WagServiceType.SPECIALITY_SERVICES.value,
                    allowedCustomService.orEmpty(),
                    SpecialtyServicesData.allowedCustomServiceItems
                )
            }

            return wagServiceType.brandedDisplayData ?: wagServiceType.displayName
        }

        private fun hideDurationIfSpecialtyServices(wagServiceType: WagServiceType) {
            durationTextView.show(!wagServiceType.isSpecialtyServices())
        }

        // Counts as a rebooking only when there is a booking request id but no service id yet,
        // e.g. ("12", null) is true and ("12", 5) is false.
        private fun isRebooking(
            bookingRequestId: String?,
            serviceId: Long?
        ): Boolean {
            return bookingRequestId != null && serviceId == null
        }

        // Resets the label to a white background and stops any blink before setting the status
        // text and colors, so a reused view does not keep an earlier row's blue in-progress style.
        private fun statusColorMaker(status: String?,
                                     textView: TextView) {

            fun assignColor(resId: Int) {
                textView.backgroundColor = ContextCompat.getColor(textView.context, resId)
            }

            assignColor(R.color.white)


            textView.animation?.cancel()
            textView.animation = null // Clear the animation from the TextView

            when (status) {
                ScheduleRequestStatus.DECLINED.apiSlug -> {
                    textView.text = textView.context.getString(R.string.declined_state)
                    textView.textColor = ContextCompat.getColor(textView.context,R.color.wagDsmRed4)

                }

                ScheduleRequestStatus.REQUESTED.apiSlug -> {
                    textView.text = textView.context.getString(R.string.requested_state)
                    textView.textColor = ContextCompat.getColor(textView.context,R.color.ic_launcher_thanksgiving_background)
                }

                // Approved and confirmed share the same confirmed text and green color.
                ScheduleRequestStatus.APPROVED.apiSlug -> {
                    textView.text = textView.context.getString(R.string.confirmed_state)
                    textView.textColor = ContextCompat.getColor(textView.context,R.color.wagDsmGreen2)
                }

                ScheduleRequestStatus.CONFIRMED.apiSlug -> {
                    textView.text = textView.context.getString(R.string.confirmed_state)
                    textView.textColor = ContextCompat.getColor(textView.context,R.color.wagDsmGreen2)
                }

                // The only state with colored text on a colored background, and the only one that
                // blinks.
                ScheduleRequestStatus.IN_PROGRESS.apiSlug -> {
                    textView.text = textView.context.getString(R.string.in_progress_state)
                    textView.textColor = ContextCompat.getColor(textView.context,R.color.white)
                    textView.backgroundColor = ContextCompat.getColor(textView.context,R.color.wagDsmBlue4)

                    // Short blinking effect for services in progress
                    textView.startAnimation(AlphaAnimation(0.0f, 1.0f).apply {
                        // With repeatCount 10 the fade runs 11 times at 100 ms each, changing
                        // direction each time because of REVERSE, so it blinks for about 1.1 s.
                        duration = 100L
                        startOffset = 50L
                        repeatMode = Animation.REVERSE
                        repeatCount = 10
                    })
                }
            }
        }

        // Sets the background first, then the service name, duration text, status label, icons,
        // time label and image. Every view is written on every call so nothing carries over from a
        // reused row.
        fun bind(mySchedule: MyScheduleResponse, onItemClick: (MyScheduleResponse) -> Unit) {

            // A tap on a declined row only greys it again and never reaches the callback; other
            // rows call setFromSchedule(true) before handing the schedule to onItemClick.
            fun handleClick() {
                if (mySchedule.status == DECLINED) {
                    itemBinding.myScheduleLayout.backgroundColor = itemView.context.resources.getColor(R.color.wagDsmGrey5)
                } else {
                    setFromSchedule(true)
                    onItemClick(mySchedule)
                }
            }

            itemBinding.root.setOnClickListener { handleClick() }

            // Sets grey for declined rows and restores the layout's original background otherwise,
            // so a recycled row does not keep the grey.
            if (mySchedule.status == DECLINED) {
                itemBinding.myScheduleLayout.backgroundColor = itemView.context.resources.getColor(R.color.wagDsmGrey5)
            } else {
                // A new drawable on each bind keeps rows from sharing one mutable background
                // instance.
                itemBinding.myScheduleLayout.background = defaultLayoutBackground?.constantState?.newDrawable()
            }

            val wagServiceType = WagServiceType.getWagServiceTypeViaSlug(mySchedule.serviceType)

            val startTime =
                DateUtil.jodaInstantParseStringToDate(mySchedule.startTime)
            val endTime =
                DateUtil.jodaInstantParseStringToDate(mySchedule.endTime)
            // A missing extension counts as 0 minutes for both the service name and the duration
            // text.
            val extensionDuration = mySchedule.extensionDuration ?: 0
            // Parsed only when present; it is used only for the time of an in-progress schedule.
            val startedTime = if(mySchedule.startedTime!= null) {
                DateUtil.jodaInstantParseStringToDate(
                    mySchedule.startedTime
                )
            } else { null }

            val serviceName = getServiceName(
                wagServiceType = wagServiceType,
                allowedCustomService = mySchedule.allowedCustomService.toString()
            )

            serviceTypeTextView.text = toggleServiceName(itemView.context, serviceName, extensionDuration)

            // The first matching branch wins: overnight shows the end day and time, health shows a
            // fixed 24-hour note, recurring shows repeat days, and anything else shows the type's
            // duration plus the extension. A recurring overnight schedule therefore still shows
            // its end time.
            val duration: String
            when {
                wagServiceType.isOvernight() -> {
                    duration = itemView.context.getString(R.string.ends) + ": " +
                            DateUtil.getSimpleDayOfWeekMonthDay(endTime) +
                            " • " +
                            DateUtil.getSimpleTime(endTime)
                }
                wagServiceType.isHealth() -> {
                    duration = itemView.context.getString(R.string.ends) + ": "  +
                            itemView.context.getString(R.string.after_24_hours)
                }
                mySchedule.isRecurring -> {
                    duration = if (mySchedule.days.isNullOrEmpty()) {
                        itemView.context.getString(R.string.repeats)
                    } else {
                        // Counts entries rather than distinct days, so any 7 entries give the
                        // daily text; 3 entries give the repeats label followed by three weekday
                        // names joined with ", ".
                        if (mySchedule.days != null && mySchedule.days!!.size == 7) {
                            itemView.context.getString(R.string.repeats_daily)
                        } else {
                            itemView.context.getString(R.string.repeats) + ": " +
                                    mySchedule.days?.joinToString { day ->
                                        DateUtil.parseWeekday(itemView.context, day)
                                            .uppercaseFirst()
                                    }
                        }
                    }
                }
                else -> {
                    duration = getScheduleDuration(itemView.context, wagServiceType.duration, extensionDuration)
                }
            }
            durationTextView.text = duration
            // Runs after the text is set; it hides the view for specialty services and shows it
            // for other types.
            hideDurationIfSpecialtyServices(wagServiceType)


            statusColorMaker(mySchedule.status, serviceStatusTextView)
            // Shown only when a walker is present and marked preferred; a null walker hides the
            // icon.
            isPreferredImageView.isVisible = mySchedule.walker?.isPreferred == true
            repeatingImageView.isVisible = mySchedule.isRecurring

            // Exact, case-sensitive match against "on_demand".
            val asapText = "ON_DEMAND".lowercase() == mySchedule.fillStrategy
            // The started time wins only for in-progress schedules that have one; otherwise
            // on-demand schedules show ASAP and all others show the scheduled start.
            val time = when {
                mySchedule.status == ScheduleRequestStatus.IN_PROGRESS.apiSlug && startedTime != null -> {
                    DateUtil.getSimpleTime(startedTime)
                }
                asapText -> {
                    serviceTime.context.getString(R.string.asap).uppercase()
                }
                else -> {
                    DateUtil.getSimpleTime(startTime)
                }
            }

            // Label order: in progress gives "Now • time"; a rebooking with two or more days lists
            // the weekdays; then today, tomorrow, or the full day and date. A rebooking with a
            // single day falls through to the date checks.
            serviceTime.text = when {

                mySchedule.status == ScheduleRequestStatus.IN_PROGRESS.apiSlug ->
                    serviceTime.context.getString(R.string.now_label) + " • " + time

                isRebooking(mySchedule.bookingRequestId?.toString(), mySchedule.serviceId) && !mySchedule.days.isNullOrEmpty() && mySchedule.days!!.size > 1 ->

                    mySchedule.days?.joinToString { day ->
                        DateUtil.parseWeekday(serviceTime.context, day)
                            .uppercaseFirst()
                    } + " • " + time

                startTime.isToday() -> {
                    serviceTime.context.getString(R.string.today_no_excl) + " • " + time
                }
                startTime.isTomorrow() -> {
                    serviceTime.context.getString(R.string.tomorrow_no_excl) + " • " + time
                }
                else -> {
                    DateUtil.getSimpleDayOfWeekMonthDay(startTime) + " • " + time
                }
            }

            // A null or empty thumbnail URL shows a circle-cropped illustration picked by service
            // type; unlisted types get the sad-dog image.
            if (mySchedule.walker?.thumbUrl.isNullOrEmpty()) {
                // No walker photo: fall back to an illustration of the service type
                val drawable = when (wagServiceType) {
                    WagServiceType.EXPRESS_DROP_IN_VISIT -> R.drawable.ic_express_drop_in_active
                    WagServiceType.WAG_DROP_IN_VISIT -> R.drawable.ic_drop_in_selection_active
                    WagServiceType.DELUXE_DROP_IN_VISIT -> R.drawable.ic_deluxe_drop_in_selection_active
                    WagServiceType.WALK -> R.drawable.ic_30_min_active_illustration
                    WagServiceType.WALK_20_MIN -> R.drawable.ic_20_min_active_illustration
                    WagServiceType.DELUXE_WALK -> R.drawable.ic_60_min_active_illustration
                    WagServiceType.BOARDING -> R.drawable.ic_icon_boarding_active
                    WagServiceType.SITTING -> R.drawable.ic_icon_sitting_active
                    WagServiceType.IN_HOME_TRAINING -> R.drawable.ic_in_home_training_confirmation
                    WagServiceType.VET_CHAT -> R.drawable.ic_health_illustration
                    else -> R.drawable.ic_crying_sad_dog
                }
                    GlideApp.with(itemView.context)
                        .load(itemView.context.getDrawable(drawable))
                        .apply(RequestOptions().circleCrop())
                        .into(walkerProfileImageView)
            } else {
                // Loads the walker's photo with the same circle crop as the illustration branch.
                mySchedule.walker?.thumbUrl?.let {
                    GlideApp.with(itemView.context)
                        .load(it)
                        .apply(RequestOptions().circleCrop())
                        .into(walkerProfileImageView)
                }
            }

        }



    }

    /**
     * The position indexes the filtered list, matching the count returned by getItemCount.
     */
    override fun onBindViewHolder(holder: MyScheduleViewHolder, position: Int) {
        val mySchedule = filteredResponses()[position]
        holder.bind(mySchedule, clickMyScheduleItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyScheduleViewHolder {
        val binding = ItemMyScheduleRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyScheduleViewHolder(binding)
    }

    /**
     * Rebuilds the filtered list on every call, so the count follows the latest lists.
     */
    override fun getItemCount(): Int {
        return filteredResponses().size
    }

    // Drops statuses in the filter list; cancelled schedules are never shown
    fun filteredResponses(): List<MyScheduleResponse> {
        // A schedule with a null status stays, since neither check can match null. Example: with
        // filterList ["declined"] and rows declined, cancelled and confirmed, only the confirmed
        // row remains.
        return myScheduleResponses
            .filter { !filterList.contains(it.status) }
            .filter {it.status != CANCELLED}
    }

    /**
     * Raw status slugs; bind and the filter compare against DECLINED and CANCELLED.
     */
    companion object {
        const val DECLINED = "declined"
        const val APPROVED = "approved"
        const val REQUESTED = "requested"
        const val CONFIRMED = "confirmed"
        const val CANCELLED = "cancelled"
    }

}
