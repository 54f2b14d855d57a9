/*
 * Renders a service's update timeline as a list whose first row is a header for when the service
 * started, followed by one row per update. The owner pushes data in through updateTimeline, which
 * stores the updates, start time and service type and then rebinds every row. On bind, position 0
 * goes to ensureStart and every other position goes to ensureUpdateItem for the update at that
 * position minus one. Both methods reuse one row layout, switching the title, time, service
 * heading, vertical connector and pin indicators on or off. Tapping a video row's thumbnail calls
 * back to the Listener.
 */
package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.setTextFromResource
import com.lanvaria.wagandroid554504.databinding.ItemUpdatesTimelineBinding
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.parseATOMDateAndTimeWithOutT
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.toDayAbrString
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.WalkAnnotationData
import com.galtara.owner.ui.util.ImageUtils
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData
import org.joda.time.DateTime

class UpdatesTimelineAdapter(private val listener: Listener) : RecyclerView.Adapter<UpdatesTimelineAdapter.TimelineItemViewHolder>() {

    /**
     * Public and mutable, but updateTimeline is the path that also triggers a rebind; position p
     * in the list is drawn at adapter position p + 1.
     */
    var updatesList = mutableListOf<WalkAnnotationData>()
    /**
     * Defaults to the current time until updateTimeline supplies the real start.
     */
    var startTime: DateTime = DateTime.now()
    /**
     * Read by the inner view holder when binding the header, so it must be set before the header
     * is bound.
     */
    var serviceType: WagServiceType? = null

    interface Listener {
        fun onVideoThumbClick(video: WalkAnnotationData)
    }

    // One extra item for the start header shown before the updates
    override fun getItemCount(): Int {
        return updatesList.size + 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TimelineItemViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding: ItemUpdatesTimelineBinding =
            ItemUpdatesTimelineBinding.inflate(layoutInflater, viewGroup, false)
        return TimelineItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: TimelineItemViewHolder, position: Int) {
        if (position == 0) {
            viewHolder.ensureStart(startTime, updatesList.size)
        } else {
            // Shifts past the header row, e.g. with 3 updates the item count is 4 and position 3
            // maps to index 2, which is also the last item.
            val index = position - 1
            val view = updatesList[index]
            val isLast = index == (updatesList.size - 1)

            viewHolder.ensureUpdateItem(view, isLast)
        }
    }


    inner class TimelineItemViewHolder(val itemBinding: ItemUpdatesTimelineBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var itemTitleTextView: TextView = itemBinding.timelineTitleTextView
        var itemTimeTextView: TextView = itemBinding.timelineTimeTextView
        var verticalLineView: View = itemBinding.timelineVerticalLineIndicator
        var serviceTitleTextView: TextView = itemBinding.serviceTitleTextView

        /**
         * Chooses the title and section heading from the outer adapter's serviceType, with all
         * three drop-in visit types sharing one pair of strings.
         */
        fun ensureStart(startTime: DateTime, totalUpdates: Int) {
            serviceTitleTextView.show()

            when(serviceType) {
                WagServiceType.BOARDING -> {
                    itemView.setTextFromResource(R.string.boarding_started, itemTitleTextView)
                    itemView.setTextFromResource(R.string.boarding_updates, serviceTitleTextView)
                }
                WagServiceType.SITTING -> {
                    itemView.setTextFromResource(R.string.sitting_started, itemTitleTextView)
                    itemView.setTextFromResource(R.string.sitting_updates, serviceTitleTextView)
                }
                WagServiceType.EXPRESS_DROP_IN_VISIT,
                WagServiceType.DELUXE_DROP_IN_VISIT,
                WagServiceType.WAG_DROP_IN_VISIT -> {
                    itemView.setTextFromResource(R.string.visit_started, itemTitleTextView)
                    itemView.setTextFromResource(R.string.drop_in_visit_updates, serviceTitleTextView)
                }
                WagServiceType.SPECIALITY_SERVICES -> {
                    val specialtyServiceName = SpecialtyServicesData.liveCustomServiceName
                    // A null or empty custom name falls back to the generic service strings, the
                    // same ones the else branch uses.
                    if (specialtyServiceName.isNullOrEmpty()) {
                        itemView.setTextFromResource(R.string.service_started, itemTitleTextView)
                        itemView.setTextFromResource(R.string.service_updates, serviceTitleTextView)
                    } else {
                        itemTitleTextView.text = itemView.context.getString(R.string.custom_service_started, specialtyServiceName)
                        serviceTitleTextView.text = itemView.context.getString(R.string.custom_service_updates, specialtyServiceName)
                    }
                }
                else -> {
                    itemView.setTextFromResource(R.string.service_started, itemTitleTextView)
                    itemView.setTextFromResource(R.string.service_updates, serviceTitleTextView)
                }
            }
            // Combines the hour from DateUtil.getAMPMHour with the weekday, month and day from the
            // start time.
            itemTimeTextView.text = "${DateUtil.getAMPMHour(startTime)}, ${DateUtil.getSimpleDayOfWeekMonthAndDay(startTime)}"
            // The connector below the header is drawn only when at least one update row follows
            // it.
            verticalLineView.show(totalUpdates > 0)
            // Rows are recycled, so indicators left over from an update row must be reset on the
            // header.
            hideAllPinTypes()
        }

         /**
          * Maps the update's pin_type to a title and a single indicator; the four known types are
          * "walk", "playtime", "feeding" and "video".
          */
         fun ensureUpdateItem(data: WalkAnnotationData, isLastItem: Boolean) {
             when(data.pin_type){
                 "walk" -> {
                     itemTitleTextView.text = itemBinding.root.context.getString(R.string.walk_completed)
                     togglePinType(showCompletedService = true)
                 }
                 "playtime" ->{
                     itemView.setTextFromResource(R.string.playtime, itemTitleTextView)
                     togglePinType(showPlaytime = true)
                 }
                 "feeding" -> {
                     itemView.setTextFromResource(R.string.feeding, itemTitleTextView)
                     togglePinType(showFeed = true)
                 }
                 "video" ->{
                     itemView.setTextFromResource(R.string.video_sent, itemTitleTextView)
                     togglePinType(showVideo = true)
                     ImageUtils.setImageURL(itemBinding.videoThumbnailImageView, data.attachment?.video_thumbnail, R.drawable.video_place_holder)
                     // The listener captures this row's data, so a rebind with other data replaces
                     // it.
                     itemBinding.videoThumbnail.setOnClickListener {
                         listener.onVideoThumbClick(data)
                     }
                 }
             }

             // The last update has nothing below it to connect to, so its connector is turned off.
             verticalLineView.show(!isLastItem)
             // Hidden first so that an update without a timestamp shows no time, then shown again
             // only once text is set.
             itemTimeTextView.gone()
             data.timestamp?.date?.let {
                 // If the date can't be parsed, the hour falls back to the current time, while the
                 // day comes from a separate parse of the same string.
                 val time = DateUtil.parseJodaDate(it) ?: DateTime.now()
                 val day = it.parseATOMDateAndTimeWithOutT()?.toDayAbrString()
                 itemTimeTextView.text = "${DateUtil.getAMPMHour(time)}, $day"
                 itemTimeTextView.show()
             }
             // Only the header row carries the service heading.
             serviceTitleTextView.gone()
        }

        /* These functions are to enable and disable the image indicators */
        private fun hideAllPinTypes(){
            togglePinType()
        }

        /**
         * Every flag the caller leaves out is passed to show as null, so hideAllPinTypes passes
         * null for all four indicators.
         */
        private fun togglePinType(showFeed: Boolean? = null, showPlaytime: Boolean? = null,
                                  showVideo: Boolean? = null,
                                  showCompletedService: Boolean? = null){
            itemBinding.feedingImage.show(showFeed)
            itemBinding.playtimeImage.show(showPlaytime)
            itemBinding.videoThumbnail.show(showVideo)
            itemBinding.serviceCompletedImage.show(showCompletedService)
        }
        /* End of indicator code */
    }

    /**
     * Replaces the list in place and sets both fields before notifyDataSetChanged, so the rebind
     * sees the new start time and service type.
     */
    fun updateTimeline(items: List<WalkAnnotationData>, startedTime: DateTime, serviceType: WagServiceType) {
        updatesList.clear()
        updatesList.addAll(items)
        this.startTime = startedTime
        this.serviceType = serviceType
        notifyDataSetChanged()
    }

}
